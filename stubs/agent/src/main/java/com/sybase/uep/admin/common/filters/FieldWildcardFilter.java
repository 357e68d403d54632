// Replacement of the admin server's type: server log entries whose column matches a wildcard pattern.
package com.sybase.uep.admin.common.filters;

import java.sql.SQLException;

import javax.sql.RowSetMetaData;

public class FieldWildcardFilter extends FieldFilter {

	private static final long serialVersionUID = 1L;

	protected final String pattern;

	public FieldWildcardFilter(RowSetMetaData metaData, String column, String pattern) throws SQLException {
		super(metaData, column);
		this.pattern = pattern;
	}
}
