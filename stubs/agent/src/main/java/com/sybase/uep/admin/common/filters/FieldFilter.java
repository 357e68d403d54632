// Replacement of the admin server's type: base of the filters on one column of the server log.
package com.sybase.uep.admin.common.filters;

import com.sybase.uep.admin.common.LogFilter;
import com.sybase.uep.admin.common.LogPosition;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import javax.sql.RowSetMetaData;

public abstract class FieldFilter implements LogFilter {

	private static final long serialVersionUID = 1L;

	protected final String column;

	/**
	 * Fails when the row set has no such column.
	 */
	protected FieldFilter(RowSetMetaData metaData, String column) throws SQLException {
		for (int i = 1; i <= metaData.getColumnCount(); i++)
			if (metaData.getColumnName(i).equals(column)) {
				this.column = column;
				return;
			}
		throw new SQLException("No column " + column);
	}

	protected Object value(ResultSet row) throws SQLException {
		return row.getObject(column);
	}

	/**
	 * Orders a value given to the filter against a value of the column: dates by their time,
	 * positions by their line, anything else by its text.
	 */
	protected static int compare(Object given, Object value) {
		if (given instanceof Date && value instanceof Date)
			return Long.compare(((Date) given).getTime(), ((Date) value).getTime());
		if (given instanceof LogPosition && value instanceof LogPosition)
			return Long.compare(((LogPosition) given).getLine(), ((LogPosition) value).getLine());
		return String.valueOf(given).compareTo(String.valueOf(value));
	}
}
