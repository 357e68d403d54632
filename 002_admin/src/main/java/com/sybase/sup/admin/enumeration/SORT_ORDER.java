package com.sybase.sup.admin.enumeration;

/**
 * Defines the order in which to sort query result.
 * 
 */
public enum SORT_ORDER {
    /**
     * Order in which an operation should sort values into an ascending order.
     */
    ASCENDING,

    /**
     * Order in which an operation should sort values into an descending order.
     */
    DESCENDING
}
