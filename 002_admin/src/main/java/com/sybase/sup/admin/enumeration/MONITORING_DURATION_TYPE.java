package com.sybase.sup.admin.enumeration;

/**
 * This is used to specify the monitoring duration for the Messaging Statistic Collector.
 * 
 */
public enum MONITORING_DURATION_TYPE {
    /**
     * Indicates that the statistics completely collected by Messaging Statistics Collector since server started.
     */
    ALWAYS_ON,
    
    /**
     * Indicates that the statistics will not be collected since the command is issued.
     */
    RUN_ONCE,
    
    /**
     * Indicates that the statistics during a period will be collected by Messaging Statistics Collector.
     */
    SCHEDULED;
}
