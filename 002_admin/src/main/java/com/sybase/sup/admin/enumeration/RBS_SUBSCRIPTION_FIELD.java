package com.sybase.sup.admin.enumeration;

/**
 * Represents a particular field by which a replication Subscription may be queried.
 */
public enum RBS_SUBSCRIPTION_FIELD {
    /**
     * Querying condition is based on the device's id
     */
    DEVICEID,
    
    /**
     * Querying condition is based on the sync group the subscription belongs to
     */
    SYNCGROUP,
    
    /**
     * Querying condition is based on the user's name
     */
    USERNAME,
    
    /**
     * Querying condition is based on number of days that the device has been inactive
     */
    INACTIVEDAYS,
    
    /**
     * Querying condition is based on the last activity date of the device
     */
    LASTACTIVEDATE
}
