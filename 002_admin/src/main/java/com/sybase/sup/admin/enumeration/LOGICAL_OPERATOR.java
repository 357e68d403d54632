package com.sybase.sup.admin.enumeration;

/**
 * Defines logical operator for the logic relationship of filter conditions.
 * 
 */
public enum LOGICAL_OPERATOR {
    /**
     * Logical conjunction
     */
    AND,
    /**
     * Inclusive disjunction
     */
    OR,
    /**
     * Logical negation
     */
    NOT
}
