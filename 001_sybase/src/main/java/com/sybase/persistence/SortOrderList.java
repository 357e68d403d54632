/*
 * ArrayList of SortOrder with a chaining _add and an item alias for get.
 */
package com.sybase.persistence;

import com.sybase.afx.util.ListUtil;

import java.util.ArrayList;

public class SortOrderList extends ArrayList<SortOrder> {
	public SortOrderList() {
		super();
	}

	public SortOrderList(int capacity) {
		super(capacity);
	}

	public SortOrderList _add(SortOrder item) {
		this.add(item);
		return this;
	}

	public SortOrder item(int index) {
		return super.get(index);
	}

	/**
	 * A negative take makes the capacity constructor throw IllegalArgumentException before
	 * ListUtil.addAll runs.
	 */
	public SortOrderList items(int skip, int take) {
		SortOrderList result = new SortOrderList(take);
		ListUtil
				.<SortOrder, ArrayList<SortOrder>, ArrayList<SortOrder>> addAll(
						result, this, skip, take);
		return result;
	}
}
