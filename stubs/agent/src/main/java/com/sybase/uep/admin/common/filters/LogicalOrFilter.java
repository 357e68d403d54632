// Replacement of the admin server's type: server log entries that pass one of the given filters at least.
package com.sybase.uep.admin.common.filters;

import com.sybase.uep.admin.common.LogFilter;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class LogicalOrFilter implements LogFilter {

	private static final long serialVersionUID = 1L;

	protected final List<LogFilter> filters;

	public LogicalOrFilter(List<LogFilter> filters) {
		this.filters = new ArrayList<LogFilter>(filters);
	}

	public boolean accept(ResultSet row) throws SQLException {
		for (LogFilter filter : filters)
			if (filter.accept(row)) return true;
		return false;
	}
}
