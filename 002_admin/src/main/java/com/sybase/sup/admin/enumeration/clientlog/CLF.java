/*
 * Eleven constants, in fixed order, naming the fields of a client log entry.
 */
package com.sybase.sup.admin.enumeration.clientlog;

public enum CLF {

    DEVICE,
    USER,
    LEVEL,
    CODE,
    EIS_CODE,
    MESSAGE,
    COMPONENT,
    OPERATION,
    REQUEST_ID,
    START_TIME,
    END_TIME
    
}
