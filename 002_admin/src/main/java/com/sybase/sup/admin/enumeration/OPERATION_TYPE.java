package com.sybase.sup.admin.enumeration;

/**
 * Represents the different types of operations.
 */
public enum OPERATION_TYPE {
    /**
     * Create operation type.
     */
    CREATE,

    /**
     * Update (e.g., Edit) operation type.
     */
    UPDATE,

    /**
     * Delete operation type.
     */
    DELETE,
    
    /**
     * Other type of operation.
     */
    OTHER
}
