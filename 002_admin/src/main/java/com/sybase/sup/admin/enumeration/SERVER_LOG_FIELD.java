package com.sybase.sup.admin.enumeration;

/**
 * 
 * Represents a field of the server log
 *
 */
public enum SERVER_LOG_FIELD {
    /** The bucket name of the log */
    BUCKET,

    /** The log level name such as SEVERE, DEBUG */
    LEVEL,

    /** The name of the logger */
    LOGGER_NAME,

    /** The message of the log */
    MESSAGE,

    /** The position of the log */
    POSITION,

    /** The name of the thread that outputted the log */
    THREAD_NAME,

    /** The timestamp of the log */
    TIMESTAMP;
}
