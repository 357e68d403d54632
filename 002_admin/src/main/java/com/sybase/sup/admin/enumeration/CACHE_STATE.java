package com.sybase.sup.admin.enumeration;

/**
 * This is used to specify the current state for pre-installed unassigned cache groups.
 * 
 */
public enum CACHE_STATE {
    /**
     * The state is VALID.
     */
    VALID,
    /**
     * The state is REFRESHING.
     */
    REFRESHING,

    /**
     * The state is SUSPENDED.
     */
    SUSPENDED,
}
