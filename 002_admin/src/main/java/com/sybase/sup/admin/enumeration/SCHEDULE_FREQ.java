package com.sybase.sup.admin.enumeration;

/**
 * This is used to specify the frequency types for schedules.
 * 
 */
public enum SCHEDULE_FREQ {
    /**
     * The task executes at the specified minute past the hour.
     */
    HOURLY,

    /**
     * The task executes at the specified time.
     */
    DAILY,

    /**
     * The task executes repeatedly at the specified frequency.
     */
    INTERVAL
}
