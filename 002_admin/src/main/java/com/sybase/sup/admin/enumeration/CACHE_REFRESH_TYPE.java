package com.sybase.sup.admin.enumeration;

/**
 * This is used to specify the type of cache refresh for pre-installed unassigned cache groups.
 * 
 */
public enum CACHE_REFRESH_TYPE {
    /**
     * Refresh cache only on demand.
     */
    ON_DEMAND,

    /**
     * Refresh cache based on a specific schedule.
     */
    SCHEDULED,

    /**
     * Online refresh cache while changed up on demand.
     */
    ONLINE,

    /**
     * Refresh cache based on DCN (Data Change Notify)
     */
    DCN
}
