// Replacement of the admin server's type: server log entries whose column lies in a range.
package com.sybase.uep.admin.common.filters;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.RowSetMetaData;

public class FieldRangeFilter<T> extends FieldFilter {

	private static final long serialVersionUID = 1L;

	protected final Comparable<T> lower;

	protected final Comparable<T> upper;

	public FieldRangeFilter(RowSetMetaData metaData, String column, Comparable<T> lower, Comparable<T> upper)
			throws SQLException {
		super(metaData, column);
		this.lower = lower;
		this.upper = upper;
	}

	public boolean accept(ResultSet row) throws SQLException {
		Object value = value(row);
		return (lower == null || compare(lower, value) <= 0) && (upper == null || compare(upper, value) >= 0);
	}
}
