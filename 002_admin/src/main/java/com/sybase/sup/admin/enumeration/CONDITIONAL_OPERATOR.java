package com.sybase.sup.admin.enumeration;

/**
 * Defines the conditional operator used in a filter for use in querying objects. 
 *
 */
public enum CONDITIONAL_OPERATOR {
    /**
     * operator asserts that the filter field is equal to the filter value
     */
    EQUAL
}
