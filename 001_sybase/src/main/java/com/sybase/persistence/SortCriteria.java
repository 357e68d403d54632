/*
 * Holds an ordered list of SortOrder entries describing how results are sorted; add builds each
 * entry with the chained init methods and appends it.
 */
package com.sybase.persistence;

public class SortCriteria {
	public SortCriteria() {
		_init();
	}

	private SortOrderList __orderBy;

	public SortCriteria initOrderBy(SortOrderList _orderBy) {
		this.setOrderBy(_orderBy);
		return this;
	}

	public SortOrderList getOrderBy() {
		// The list is created on first read, so add and getOrderBy never see null, even after
		// setOrderBy(null).
		if ((this.__orderBy == null)) {
			this.__orderBy = new SortOrderList();
		}
		return this.__orderBy;
	}

	public void setOrderBy(SortOrderList _orderBy) {
		this.__orderBy = _orderBy;
	}
	
	public void add(String attribute) {
		getOrderBy().add(new SortOrder().initAttribute(attribute).initOrder(SortOrder.ASCENDING));
	}

	public void add(String attribute, int order) {
		getOrderBy().add(new SortOrder().initAttribute(attribute).initOrder(order));
	}
	
	
	protected void _init() {
	}
}
