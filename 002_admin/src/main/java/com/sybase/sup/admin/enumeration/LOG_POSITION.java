package com.sybase.sup.admin.enumeration;

/**
 * Specifies where the log is relative to other logs in inverval of logs time stamp. 
 * 
 */
public enum LOG_POSITION {
    /**
     * Means the log is before other logs with same time stamp in time order.
     */
    START,
    
    /**
     * Means the log is after other logs with same time stamp in time order.
     */
    END
}
