// Embedded database API replacement: a connection to a local database; H2 runs the SQL, the engine's own clauses are kept here.
package com.ianywhere.ultralitejni12;

import java.sql.SQLException;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Not auto-committing: call {@link #commit()}. What the engine itself keeps (publications, table sync
 * flags, last download times, upload shadows, a retained partial download) is in the side table ULJ_STATE.
 */
public class Connection {
	private static final Pattern PUBLICATION = Pattern.compile("(?is)\\s*create\\s+publication\\s+(\"[^\"]*\"|[^\\s(]+)\\s*\\((.*)\\)\\s*");
	private static final Pattern TABLE = Pattern.compile("(?is)\\s*create\\s+table\\s+(?:if\\s+not\\s+exists\\s+)?(\"(?:[^\"]|\"\")+\"|[^\\s(]+).*");
	private static final Pattern SYNC_CLAUSE = Pattern.compile("(?i)\\s*,\\s*synchronize\\s+(download|off)\\b");

	private final Configuration config;
	private final java.sql.Connection jdbc;

	Connection(Configuration config, java.sql.Connection jdbc) {
		this.config = config;
		this.jdbc = jdbc;
	}

	Configuration configuration() {
		return config;
	}

	/**
	 * {@code create publication "p"( table T, ...)} is kept as the publication's tables, and
	 * {@code ,synchronize download|off} in a CREATE TABLE is stripped and kept as the table's flag,
	 * both when the statement is executed.
	 */
	public PreparedStatement prepareStatement(String sql) throws ULjException {
		Matcher pub = PUBLICATION.matcher(sql);
		if (pub.matches()) {
			StringBuilder tables = new StringBuilder();
			for (String item : pub.group(2).split(",")) {
				String table = item.trim().replaceFirst("(?i)^table\\s+", "");
				if (table.length() > 0) {
					tables.append(tables.length() == 0 ? "" : ",").append(tableName(table));
				}
			}
			return new PreparedStatement(this, null, new String[] {"publication", unquote(pub.group(1)), tables.toString()});
		}
		String[] kept = null;
		Matcher clause = SYNC_CLAUSE.matcher(sql);
		Matcher table = TABLE.matcher(sql);
		if (table.matches() && clause.find()) {
			kept = new String[] {"flag", tableName(table.group(1)), clause.group(1).toLowerCase(Locale.ROOT)};
			sql = clause.replaceAll("");
		}
		try {
			return new PreparedStatement(this, jdbc.prepareStatement(sql), kept);
		} catch (SQLException e) {
			throw error(e);
		}
	}

	public void commit() throws ULjException {
		try {
			jdbc.commit();
		} catch (SQLException e) {
			throw error(e);
		}
	}

	public void rollback() throws ULjException {
		try {
			jdbc.rollback();
		} catch (SQLException e) {
			throw error(e);
		}
	}

	/** Closes the connection; what is not committed is rolled back. */
	public void release() throws ULjException {
		DatabaseManager.released(this);
		close();
	}

	/** The time of the publication's last download; the epoch until a synchronization sets it. */
	public Date getLastDownloadTime(String publication) throws ULjException {
		String time = getState("download", publication);
		return new Date(time == null ? 0 : Long.parseLong(time));
	}

	public void resetLastDownloadTime(String publication) throws ULjException {
		putState("download", publication, null);
		commit();
	}

	/** Stream type 1 is HTTPS, any other HTTP. */
	public SyncParms createSyncParms(int streamType, String userName, String scriptVersion) {
		return new SyncParms(streamType == 1 ? new StreamHTTPSParms() : new StreamHTTPParms(), userName, scriptVersion);
	}

	public void synchronize(SyncParms parms) throws ULjException {
		new Synchronization(this, parms).run();
	}

	/** Discards a partial download retained by a synchronization that broke off. */
	public void rollbackPartialDownload() throws ULjException {
		putState("partial", "download", null);
		commit();
	}

	java.sql.Connection jdbc() {
		return jdbc;
	}

	void close() throws ULjException {
		try {
			jdbc.close();
		} catch (SQLException e) {
			throw error(e);
		}
	}

	void createStateTable() throws ULjException {
		try (java.sql.Statement stmt = jdbc.createStatement()) {
			stmt.execute("CREATE TABLE ULJ_STATE(KIND VARCHAR(16), NAME VARCHAR(1024), VAL CLOB, PRIMARY KEY(KIND, NAME))");
		} catch (SQLException e) {
			throw error(e);
		}
	}

	String getState(String kind, String name) throws ULjException {
		try (java.sql.PreparedStatement stmt = jdbc.prepareStatement("SELECT VAL FROM ULJ_STATE WHERE KIND = ? AND NAME = ?")) {
			stmt.setString(1, kind);
			stmt.setString(2, name);
			try (java.sql.ResultSet rs = stmt.executeQuery()) {
				return rs.next() ? rs.getString(1) : null;
			}
		} catch (SQLException e) {
			throw error(e);
		}
	}

	/** Sets the state, or removes it when {@code value} is null (in the open transaction). */
	void putState(String kind, String name, String value) throws ULjException {
		String sql = value == null ? "DELETE FROM ULJ_STATE WHERE KIND = ? AND NAME = ?" : "MERGE INTO ULJ_STATE(KIND, NAME, VAL) KEY(KIND, NAME) VALUES(?, ?, ?)";
		try (java.sql.PreparedStatement stmt = jdbc.prepareStatement(sql)) {
			stmt.setString(1, kind);
			stmt.setString(2, name);
			if (value != null) {
				stmt.setString(3, value);
			}
			stmt.executeUpdate();
		} catch (SQLException e) {
			throw error(e);
		}
	}

	/** A table's name as H2 keeps it: quoted names as written, others in upper case. */
	static String tableName(String name) {
		name = name.trim();
		return name.startsWith("\"") ? unquote(name) : name.toUpperCase(Locale.ROOT);
	}

	static String unquote(String name) {
		return name.startsWith("\"") && name.endsWith("\"") ? name.substring(1, name.length() - 1).replace("\"\"", "\"") : name;
	}

	static String quote(String name) {
		return "\"" + name.replace("\"", "\"\"") + "\"";
	}

	static ULjException error(SQLException e) {
		return new ULjException(-e.getErrorCode(), e.getMessage(), e);
	}
}
