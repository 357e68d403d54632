// Embedded database API replacement: the rows of a query, read by 1-based column index or by column name.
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

	public Object getObject(String name) throws ULjException {
		return getObject(findColumn(name));
	}

	public String getString(int index) throws ULjException {
		try {
			return rs.getString(index);
		} catch (SQLException e) {
			throw Connection.error(e);
		}
	}

	public String getString(String name) throws ULjException {
		return getString(findColumn(name));
	}

	public int getInt(int index) throws ULjException {
		try {
			return rs.getInt(index);
		} catch (SQLException e) {
			throw Connection.error(e);
		}
	}

	public int getInt(String name) throws ULjException {
		return getInt(findColumn(name));
	}

	public long getLong(int index) throws ULjException {
		try {
			return rs.getLong(index);
		} catch (SQLException e) {
			throw Connection.error(e);
		}
	}

	public long getLong(String name) throws ULjException {
		return getLong(findColumn(name));
	}

	public boolean isNull(int index) throws ULjException {
		try {
			rs.getObject(index);
			return rs.wasNull();
		} catch (SQLException e) {
			throw Connection.error(e);
		}
	}

	public int getColumnCount() throws ULjException {
		try {
			return rs.getMetaData().getColumnCount();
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

	private int findColumn(String name) throws ULjException {
		try {
			return rs.findColumn(name);
		} catch (SQLException e) {
			throw Connection.error(e);
		}
	}
}
