package com.sybase.sup.admin.enumeration;

/**
 * Specifies one type of requests sent from client.
 * 
 */
public enum MESSAGING_REQUEST_TYPE {
    /**
     * Represents that the request from client is to import data.
     */
    IMPORT_DATA,
    /**
     * Represents that the request from client is to login in to server.
     */
    LOGIN,
    /**
     * Represents that the request from client is to recover a subscription in error state.
     */
    RECOVER,
    /**
     * Represents that the request from client is to replay processing for a subscription after upgrading.
     */
    REPLAY,
    /**
     * Represents that the request from client is to reset data.
     */
    RESET_DATA,
    /**
     * Represents that the request from client is to resume a subscription.
     */
    RESUME,
    /**
     * Represents that the request from client is to resume subscription with NO_REPLAY option to indicate that it does NOT want server to replay missing
     * subscription data and instead, a new version of the subscription data is requested.
     */
    RESUME_NO_REPLAY,
    /**
     * Represents that the request from client is to subscribe.
     */
    SUBSCRIBE,
    /**
     * Represents that the request from client is to suspend a running subscription.
     */
    SUSPEND,
    /**
     * Represents that the request from client is to unsubscribe.
     */
    UNSUBSCRIBE,
    /**
     * Unkown request type.
     */
    UNKNOWN
}
