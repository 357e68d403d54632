package com.sybase.sup.admin.enumeration;

/**
 * State of the device registration.
 * 
 */
public enum DEVICE_STATUS {
    /**
     * Not registered, or, deleted.
     */
    NOT_REGISTERED,

    /**
     * Device is registered and activated.
     */
    REGISTERED,

    /**
     * Device registration is initiated. Waiting to receive activation request from the device.
     */
    REGISTRATION_INITIATED
}
