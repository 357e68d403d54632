/*
 * Same values as SortOrder.ASCENDING (1) and SortOrder.DESCENDING (2).
 */
package com.sybase.persistence;

public interface SortOrderType {
	public static final int ASCENDING = 1;
	public static final int DESCENDING = 2;
}
