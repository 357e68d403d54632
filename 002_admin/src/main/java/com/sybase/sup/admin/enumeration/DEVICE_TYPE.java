package com.sybase.sup.admin.enumeration;

/**
 * This is used as a device type filter to get the list of devices. 
 * 
 */
public enum DEVICE_TYPE {
    /**
     * Get all devices.
     */
    BOTH,

    /**
     * Return all mobile devices only.
     */
    MBS,

    /**
     * Return all devices enrolled in Replication-based messaging or have existing role mappings but have no messaging registrations.
     */
    RBS
}
