// Replacement of the admin server's type: server log entries whose column is one of a set of values.
package com.sybase.uep.admin.common.filters;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import javax.sql.RowSetMetaData;

public class FieldSetFilter<T> extends FieldFilter {

	private static final long serialVersionUID = 1L;

	protected final Collection<T> values;

	public FieldSetFilter(RowSetMetaData metaData, String column, Collection<? extends T> values) throws SQLException {
		super(metaData, column);
		this.values = new ArrayList<T>(values);
	}

	public boolean accept(ResultSet row) throws SQLException {
		Object value = value(row);
		for (T given : values)
			if (compare(given, value) == 0) return true;
		return false;
	}
}
