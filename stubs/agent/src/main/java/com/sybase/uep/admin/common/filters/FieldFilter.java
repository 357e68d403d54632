// Replacement of the admin server's type: base of the filters on one column of the server log.
package com.sybase.uep.admin.common.filters;

import com.sybase.uep.admin.common.LogFilter;

import java.sql.SQLException;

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
}
