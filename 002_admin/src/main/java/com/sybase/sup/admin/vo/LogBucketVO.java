package com.sybase.sup.admin.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Value object representing a log bucket, a child of a log appender.
 * 
 */
public final class LogBucketVO implements Serializable {
    private static final long serialVersionUID = 1L;

    // bucket ID
    private final String ID;

    // type of the bucket
    private final String type;

    // bucket properties
    private Map<String, String> properties;

    /**
     * Constructor to create a log bucket value object.
     * 
     * @param id
     *            the bucket ID
     * @param type
     *            required
     */
    public LogBucketVO(String id, String type) {
        this.ID = id;
        this.type = type;
        this.properties = new HashMap<String, String>();
    }

    /**
     * Gets the bucket properties.
     * 
     * @return the properties map
     */
    public Map<String, String> getProperties() {
        return properties;
    }

    /**
     * Sets the bucket properties.
     * 
     * @param properties
     *            required
     */
    public void setProperties(Map<String, String> properties) {
        this.properties = properties;
    }

    /**
     * Gets the bucket ID.
     * 
     * @return bucket ID
     */
    public String getID() {
        return ID;
    }

    /**
     * Gets the bucket type.
     * 
     * @return bucket type
     */
    public String getType() {
        return type;
    }

}
