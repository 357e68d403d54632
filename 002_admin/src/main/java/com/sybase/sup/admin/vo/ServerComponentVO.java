package com.sybase.sup.admin.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Value object representing a server component and its properties.
 * 
 */
public final class ServerComponentVO implements Serializable {
    private static final long serialVersionUID = 1L;

    // ID; not always available, so may be null
    private final String ID;

    // type
    private final String type;

    // properties
    private Map<String, String> properties;

    /**
     * Constructor to create a value object. The identifier is not always available, so an ID is
     * not required.
     * 
     * @param id
     *            optional
     * @param type
     *            required
     */
    public ServerComponentVO(String id, String type) {
        this.ID = id;
        this.type = type;
        this.properties = new HashMap<String, String>();
    }

    /**
     * Gets the properties.
     * 
     * @return a non-null properties map
     */
    public Map<String, String> getProperties() {
        return properties;
    }

    /**
     * Sets the properties.
     * 
     * @param properties
     *            required
     */
    public void setProperties(Map<String, String> properties) {
        this.properties = properties;
    }

    /**
     * Gets the ID.
     * 
     * @return ID
     */
    public String getID() {
        return ID;
    }

    /**
     * Gets the type.
     * 
     * @return type
     */
    public String getType() {
        return type;
    }
}
