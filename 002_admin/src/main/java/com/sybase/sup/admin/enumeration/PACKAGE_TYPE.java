package com.sybase.sup.admin.enumeration;

/**
 * Defines the many types of package available.
 *
 */
public enum PACKAGE_TYPE {

    /**
     * A Data Object Extensibility package
     */
    DOEC,

    /**
     * A messaging package
     */
    MESSAGING,

    /**
     * A replication package
     */
    REPLICATION,

    /**
     * A unified package
     */
    UNIFIED
}
