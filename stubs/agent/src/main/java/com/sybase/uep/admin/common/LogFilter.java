// Replacement of the admin server's type: a filter of server log entries, sent to the server.
package com.sybase.uep.admin.common;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

public interface LogFilter extends Serializable {

	/**
	 * Whether the row the cursor of the row set is on passes.
	 */
	boolean accept(ResultSet row) throws SQLException;
}
