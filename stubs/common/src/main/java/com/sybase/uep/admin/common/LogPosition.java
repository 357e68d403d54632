// Stand-in for the admin server's log position class: a serializable line number in a server log.
package com.sybase.uep.admin.common;

import java.io.Serializable;

public class LogPosition implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final LogPosition START = new LogPosition(0);

	public static final LogPosition END = new LogPosition(Long.MAX_VALUE);

	private final long line;

	public LogPosition(long line) {
		this.line = line;
	}

	public long getLine() {
		return line;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(line);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof LogPosition && ((LogPosition) obj).line == line;
	}

}
