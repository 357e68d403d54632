package com.sybase.sup.admin.enumeration;

/**
 * This is used to specify the purge task types for schedules.
 * 
 */
public enum SCHEDULE_PURGE_TASK {
    /**
     * Task to clean synchronization group cache periodically.
     */
    SYNC_CACHE_GROUP,

    /**
     * Task to clean online cache group periodically.
     */
    ONLINE_CACHE_GROUP,

    /**
     * Task to clean client log periodically.
     */
    CLIENT_LOG,

    /**
     * Task to clean error history periodically.
     */
    ERROR_HISTORY,

    /**
     * Task to clean subscription periodically.
     */
    SUBSCRIPTION;
}
