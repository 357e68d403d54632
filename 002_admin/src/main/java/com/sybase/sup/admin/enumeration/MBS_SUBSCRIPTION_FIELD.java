package com.sybase.sup.admin.enumeration;

/**
 * Represents a particular field by which a messaging Subscription may be queried.
 */
public enum MBS_SUBSCRIPTION_FIELD {
    /**
     * Querying condition is based on the application's name
     */
    APPLICATIONNAME,
    /**
     * Querying condition is based on the device's id
     */
    DEVICEID,
    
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
