// Replacement of the admin server's type: search and sort of the messaging subscriptions of a package.
package com.sybase.uep.admin.common;

import java.io.Serializable;
import java.util.Objects;

public class MbsSubscriptionSearchSortInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	public enum SearchField {
		APPLICATIONNAME, DEVICEID, USERNAME, INACTIVEDAYS, LASTACTIVEDATE
	}

	public enum Order {
		ASCENDING, DESCENDING
	}

	public enum SortField {
		APPLCIATIONNAME, CLIENTID, DEVICEID, QUEUENAME, USERNAME, LASTACTIVEDATE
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
		if (!(obj instanceof MbsSubscriptionSearchSortInfo)) return false;
		MbsSubscriptionSearchSortInfo other = (MbsSubscriptionSearchSortInfo) obj;
		return Objects.equals(searchValue, other.searchValue) && searchField == other.searchField
				&& order == other.order && sortField == other.sortField;
	}
}
