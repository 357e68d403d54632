// Embedded database API replacement: one SQL statement with 1-based parameters, run by H2 or, for the engine's own clauses, kept by the connection.
package com.ianywhere.ultralitejni12;

import java.sql.SQLException;

public class PreparedStatement {
	private final Connection conn;
	private final java.sql.PreparedStatement stmt;
	private final String[] kept;

	/**
	 * {@code stmt} is what H2 runs (null for a create publication); {@code kept} is the connection
	 * state {kind, name, value} the engine's own clause leaves behind (a publication, a table's sync flag), or null.
	 */
	PreparedStatement(Connection conn, java.sql.PreparedStatement stmt, String[] kept) {
		this.conn = conn;
		this.stmt = stmt;
		this.kept = kept;
	}

	/** Sets parameter {@code index} (from 1); null sets SQL NULL. */
	public void set(int index, Object value) throws ULjException {
		try {
			stmt.setObject(index, value);
		} catch (SQLException e) {
			throw Connection.error(e);
		}
	}

	/** Runs the statement; true when it gave a result set. */
	public boolean execute() throws ULjException {
		try {
			boolean result = stmt != null && stmt.execute();
			if (kept != null) {
				// kept like the DDL it belongs to, so committed at once
				conn.putState(kept[0], kept[1], kept[2]);
				conn.commit();
			}
			return result;
		} catch (SQLException e) {
			throw Connection.error(e);
		}
	}

	/** The rows changed by the last execute. */
	public int getUpdateCount() throws ULjException {
		try {
			return stmt == null ? 0 : stmt.getUpdateCount();
		} catch (SQLException e) {
			throw Connection.error(e);
		}
	}

	public ResultSet executeQuery() throws ULjException {
		try {
			return new ResultSet(stmt.executeQuery());
		} catch (SQLException e) {
			throw Connection.error(e);
		}
	}

	public void close() throws ULjException {
		try {
			if (stmt != null) {
				stmt.close();
			}
		} catch (SQLException e) {
			throw Connection.error(e);
		}
	}
}
