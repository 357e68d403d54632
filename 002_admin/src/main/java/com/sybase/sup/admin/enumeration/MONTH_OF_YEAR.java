package com.sybase.sup.admin.enumeration;

/**
 * Defines months in a year.
 *
 */
public enum MONTH_OF_YEAR {
    /**
     * Jan
     */
    JANUARY,
    /**
     * Feb
     */
    FEBRUARY,
    /**
     * Mar
     */
    MARCH,
    /**
     * Apr
     */
    APRIL,
    /**
     * May
     */
    MAY,
    /**
     * Jun
     */
    JUNE,
    /**
     * Jul
     */
    JULY,
    /**
     * Aug
     */
    AUGUST,
    /**
     * Sept
     */
    SEPTEMBER,
    /**
     * Oct
     */
    OCTOBER,
    /**
     * Nov
     */
    NOVEMBER,
    /**
     * Dec
     */
    DECEMBER
}
