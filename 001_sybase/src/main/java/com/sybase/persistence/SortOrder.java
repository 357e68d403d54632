/*
 * Pairs an attribute name with an order code, ASCENDING (1) or DESCENDING (2); the init methods
 * set a value and return this so calls chain, and the deprecated column-name members read and
 * write the same two fields.
 */
package com.sybase.persistence;

public class SortOrder  {
	
	public static final int ASCENDING = 1;
	public static final int DESCENDING = 2;
	
	public SortOrder() {
		_init();
	}

	private String __attribute = "";

	public SortOrder initAttribute(String _attribute) {
		this.setAttribute(_attribute);
		return this;
	}

	public String getAttribute() {
		return this.__attribute;
	}

	public void setAttribute(String _attribute) {
		this.__attribute = _attribute;
	}
	
	private int __order;

	public SortOrder initOrder(int _order) {
		this.setOrder(_order);
		return this;
	}

	public int getOrder() {
		return this.__order;
	}

	public void setOrder(int _order) {
		this.__order = _order;
	}
	
	/**
	 * Skips _init but sets the order directly, so the result matches the no-argument constructor
	 * followed by both setters.
	 */
	@Deprecated
	public SortOrder(String columnName, int sortOrderType) {
		this.setAttribute(columnName);
		this.setOrder(sortOrderType);
	}
	
	@Deprecated
	public String getColumnName() {
		return this.getAttribute();
	}
	
	@Deprecated
	public void setColumnName(String columnName) {
		this.setAttribute(columnName);
	}
	
	@Deprecated
	public int getSortOrderType() {
		return this.getOrder();
	}
	
	@Deprecated
	public void setSortOrderType(int sortOrderType) {
		this.setOrder(sortOrderType);
	}

	/**
	 * Runs from the no-argument constructor, so a new SortOrder is ascending with an empty
	 * attribute.
	 */
	protected void _init() {
		this.__order = SortOrder.ASCENDING;
	}
}
