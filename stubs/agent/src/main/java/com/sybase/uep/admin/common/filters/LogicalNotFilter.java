// Replacement of the admin server's type: server log entries that do not pass the given filter.
package com.sybase.uep.admin.common.filters;

import com.sybase.uep.admin.common.LogFilter;

import java.sql.ResultSet;
import java.sql.SQLException;

public class LogicalNotFilter implements LogFilter {

	private static final long serialVersionUID = 1L;

	protected final LogFilter filter;

	public LogicalNotFilter(LogFilter filter) {
		this.filter = filter;
	}

	public boolean accept(ResultSet row) throws SQLException {
		return !filter.accept(row);
	}
}
