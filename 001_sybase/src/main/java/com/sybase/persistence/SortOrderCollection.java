/*
 * Keeps SortOrder items in a raw Vector in insertion order and reads them back by position with a
 * cast.
 */
package com.sybase.persistence;

import java.util.Vector;

public final class SortOrderCollection {
	private Vector sortOrders = new Vector();
	
	public SortOrderCollection() {
	}
	
	/**
	 * An index below 0 or at least count() makes elementAt throw ArrayIndexOutOfBoundsException.
	 */
	public SortOrder getByIndex(int index) {
		SortOrder sortOrder = (SortOrder) sortOrders.elementAt(index);
		return sortOrder;
	}
	
	public void add(SortOrder sortOrder) {
		sortOrders.addElement(sortOrder);
	}
	
	public void insert(int index, SortOrder sortOrder) {
		sortOrders.insertElementAt(sortOrder,index);
	}
	
	/**
	 * Removes only the first equal element; indexOf returns -1 when none is found.
	 */
	public void remove(SortOrder sortOrder) {
		sortOrders.removeElement(sortOrder);
	}
	
	public boolean contains(SortOrder sortOrder) {
		return sortOrders.contains(sortOrder);
	}
	
	public int indexOf(SortOrder sortOrder) {
		return sortOrders.indexOf(sortOrder);
	}
	
	public int count() {
		return sortOrders.size();
	}
}
