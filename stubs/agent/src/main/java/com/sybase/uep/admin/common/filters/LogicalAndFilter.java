// Replacement of the admin server's type: server log entries that pass all of the given filters.
package com.sybase.uep.admin.common.filters;

import com.sybase.uep.admin.common.LogFilter;

import java.util.ArrayList;
import java.util.List;

public class LogicalAndFilter implements LogFilter {

	private static final long serialVersionUID = 1L;

	protected final List<LogFilter> filters;

	public LogicalAndFilter(List<LogFilter> filters) {
		this.filters = new ArrayList<LogFilter>(filters);
	}
}
