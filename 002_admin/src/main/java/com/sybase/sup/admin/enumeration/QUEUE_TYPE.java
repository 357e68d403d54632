package com.sybase.sup.admin.enumeration;

/**
 * Specify the type of queue
 * 
 */
public enum QUEUE_TYPE {
    /**
     * Inbound queue. Messages from backend systems.
     */
    INBOUND,

    /**
     * Outbound queue. Messages to backend systems.
     */
    OUTBOUND
}
