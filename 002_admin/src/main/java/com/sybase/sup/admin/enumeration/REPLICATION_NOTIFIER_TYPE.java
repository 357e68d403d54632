package com.sybase.sup.admin.enumeration;

/**
 * Defines how a notification will be sent to client when there are new requests to be processed.
 *
 */
public enum REPLICATION_NOTIFIER_TYPE {

    /**
     * Actively sent the notification to client.
     */
    PUSH,

    /**
     * Passively waits for client to retrieve the notification. 
     */
    PULL,

    /**
     * Represents that use MOCA to carry the notification.
     */
    MOCA
}
