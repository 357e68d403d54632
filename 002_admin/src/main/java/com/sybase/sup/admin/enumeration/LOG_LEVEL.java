package com.sybase.sup.admin.enumeration;

/**
 * Specify the level of log. 
 * 
 */
public enum LOG_LEVEL {
    /**
     * ALL
     */
    ALL, 
    
    /**
     * TRACE
     */
    TRACE,

    /**
     * DEBUG
     */
    DEBUG,

    /**
     * INFO
     */
    INFO,

    /**
     * WARN
     */
    WARN,

    /**
     * ERROR
     */
    ERROR,

    /**
     * OFF
     */
    OFF,

    /**
     * CONSOLE
     */
    CONSOLE
}
