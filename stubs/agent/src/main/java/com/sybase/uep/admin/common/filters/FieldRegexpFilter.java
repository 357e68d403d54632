// Replacement of the admin server's type: server log entries whose column matches a regular expression.
package com.sybase.uep.admin.common.filters;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.RowSetMetaData;

public class FieldRegexpFilter extends FieldFilter {

	private static final long serialVersionUID = 1L;

	protected final String regexp;

	public FieldRegexpFilter(RowSetMetaData metaData, String column, String regexp) throws SQLException {
		super(metaData, column);
		this.regexp = regexp;
	}

	public boolean accept(ResultSet row) throws SQLException {
		return String.valueOf(value(row)).matches(regexp);
	}
}
