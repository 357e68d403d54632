package com.sybase.sup.admin.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Value object representing a log appender.
 * 
 */
public final class LogAppenderVO implements Serializable {
    /**
     * ID and type are fixed at construction. children and properties start empty, but their
     * setters accept any reference, including null. The getters return the live collections, so
     * callers edit them in place.
     */
    private static final long serialVersionUID = 1L;

    // appender ID; not always available, so may be null
    private final String ID;

    // type of the appender
    private final String type;

    // children buckets of this appender
    private Collection<LogBucketVO> children;

    // appender properties
    private Map<String, String> properties;

    /**
     * Constructor to create an log appender value object. The identifier is not always available, so an appender ID is
     * not required.
     * 
     * @param type
     *            required
     */
    public LogAppenderVO(String type) {
        // Delegates with a null ID. getID() then returns null.
        this(null, type);
    }

    /**
     * Constructor to create an log appender value object. The identifier is not always available, so an appender ID is
     * not required.
     * 
     * @param id
     *            optional
     * @param type
     *            required
     */
    public LogAppenderVO(String id, String type) {
        this.ID = id;
        this.type = type;
        this.children = new ArrayList<LogBucketVO>();
        this.properties = new HashMap<String, String>();
    }

    /**
     * Gets the log buckets children.
     * 
     * @return the collection of buckets
     */
    public Collection<LogBucketVO> getChildren() {
        return children;
    }

    /**
     * Sets the buckets children.
     * <p>
     * The children collection could be set to null.
     * </p>
     * 
     * @param children
     *            optional
     */
    public void setChildren(Collection<LogBucketVO> children) {
        this.children = children;
    }

    /**
     * Gets the appender properties.
     * 
     * @return a non-null properties map
     */
    public Map<String, String> getProperties() {
        return properties;
    }

    /**
     * Sets the appender properties.
     * <p>
     * The properties map cannot be null.
     * </p>
     * 
     * @param properties
     *            required
     */
    public void setProperties(Map<String, String> properties) {
        this.properties = properties;
    }

    /**
     * Gets the appender ID.
     * 
     * @return appender ID
     */
    public String getID() {
        return ID;
    }

    /**
     * Gets the appender type.
     * 
     * @return appender type
     */
    public String getType() {
        return type;
    }

}
