package com.sybase.sup.admin.enumeration;

/**
 * Represents the phase of replication.
 * 
 */
public enum REPLICATION_PHASE {
    /**
     * Download phase of replication.
     */
    DOWNLOAD,

    /**
     * Upload phase of replication.
     */
    UPLOAD
}
