// Replacement of the admin server's type: search and sort of the replication subscriptions of a package.
package com.sybase.uep.admin.common;

import java.io.Serializable;
import java.util.Objects;

public class RbsSubscriptionSearchSortInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	public enum SearchField {
		DEVICEID, SYNCGROUP, USERNAME, INACTIVEDAYS, LASTACTIVEDATE
	}

	public enum Order {
		ASCENDING, DESCENDING
	}

	public enum SortField {
		DEVICEID, SYNCGROUP, USERNAME
	}

	private String searchValue;

	private SearchField searchField;

	private Order order;

	private SortField sortField;

	public String getSearchValue() {
		return searchValue;
	}

	public void setSearchValue(String searchValue) {
		this.searchValue = searchValue;
	}

	public SearchField getSearchField() {
		return searchField;
	}

	public void setSearchField(SearchField searchField) {
		this.searchField = searchField;
	}

	public Order getOrder() {
		return order;
	}

	public void setOrder(Order order) {
		this.order = order;
	}

	public SortField getSortField() {
		return sortField;
	}

	public void setSortField(SortField sortField) {
		this.sortField = sortField;
	}

	@Override
	public int hashCode() {
		return Objects.hash(searchValue, searchField, order, sortField);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof RbsSubscriptionSearchSortInfo)) return false;
		RbsSubscriptionSearchSortInfo other = (RbsSubscriptionSearchSortInfo) obj;
		return Objects.equals(searchValue, other.searchValue) && searchField == other.searchField
				&& order == other.order && sortField == other.sortField;
	}
}
