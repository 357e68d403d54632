package com.sybase.sup.admin.enumeration;

/**
 * Represents a particular field by which a connection Subscription may be queried.
 */
public enum DOEC_SUBSCRIPTION_FIELD {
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
    USERNAME
}
