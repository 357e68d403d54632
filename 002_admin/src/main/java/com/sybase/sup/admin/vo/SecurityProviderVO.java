package com.sybase.sup.admin.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Value object representing a security provider of a security configuration.
 * 
 */
public final class SecurityProviderVO implements Serializable {
    private static final long serialVersionUID = 1L;

    // ID; not always available, so may be null
    private final String ID;

    // type
    private final String type;

    // properties
    private Map<String, String> properties;

    // security configuration this provider belongs to
    private String securityConfiguration;

    // child providers of this provider
    private Collection<SecurityProviderVO> children;

    /**
     * Constructor to create a value object. The identifier is not always available, so an ID is
     * not required.
     * 
     * @param id
     *            optional
     * @param type
     *            required
     */
    public SecurityProviderVO(String id, String type) {
        this.ID = id;
        this.type = type;
        this.properties = new HashMap<String, String>();
        this.children = new ArrayList<SecurityProviderVO>();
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

    public String getSecurityConfiguration() {
        return securityConfiguration;
    }

    public void setSecurityConfiguration(String securityConfiguration) {
        this.securityConfiguration = securityConfiguration;
    }

    /**
     * Gets the child providers.
     * 
     * @return the collection of children, empty when there are none
     */
    public Collection<SecurityProviderVO> getChildren() {
        return children;
    }

    public void setChildren(Collection<SecurityProviderVO> children) {
        this.children = children;
    }
}
