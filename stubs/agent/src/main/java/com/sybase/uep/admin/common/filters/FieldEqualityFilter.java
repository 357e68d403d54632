// Replacement of the admin server's type: server log entries whose column equals a value.
package com.sybase.uep.admin.common.filters;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.RowSetMetaData;

public class FieldEqualityFilter<T> extends FieldFilter {

	private static final long serialVersionUID = 1L;

	protected final T value;

	public FieldEqualityFilter(RowSetMetaData metaData, String column, T value) throws SQLException {
		super(metaData, column);
		this.value = value;
	}

	public boolean accept(ResultSet row) throws SQLException {
		return compare(value, value(row)) == 0;
	}
}
