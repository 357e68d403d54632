// Embedded database API replacement: the rows of a query, read by 1-based column index.
package com.ianywhere.ultralitejni12;

import java.sql.SQLException;

public class ResultSet {
	private final java.sql.ResultSet rs;

	ResultSet(java.sql.ResultSet rs) {
		this.rs = rs;
	}

	public boolean next() throws ULjException {
		try {
			return rs.next();
		} catch (SQLException e) {
			throw Connection.error(e);
		}
	}

	public Object getObject(int index) throws ULjException {
		try {
			return rs.getObject(index);
		} catch (SQLException e) {
			throw Connection.error(e);
		}
	}

	public String getString(int index) throws ULjException {
		try {
			return rs.getString(index);
		} catch (SQLException e) {
			throw Connection.error(e);
		}
	}

	public void close() throws ULjException {
		try {
			rs.close();
		} catch (SQLException e) {
			throw Connection.error(e);
		}
	}
}
