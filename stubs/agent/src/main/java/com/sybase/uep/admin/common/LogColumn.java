// Replacement of the admin server's type: the columns of the server log's row set.
package com.sybase.uep.admin.common;

public enum LogColumn {
	BUCKET, LEVEL, LOGGERNAME, MESSAGE, POSITION, THREADNAME, TIMESTAMP;

	public String columnName() {
		return name();
	}
}
