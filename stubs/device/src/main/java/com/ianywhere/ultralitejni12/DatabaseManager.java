// Embedded database API replacement: creates, opens and drops local databases, kept by H2 in files.
package com.ianywhere.ultralitejni12;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.h2.tools.DeleteDbFiles;

public final class DatabaseManager {
	private static final Map<String, List<Connection>> OPEN = new HashMap<String, List<Connection>>();

	private DatabaseManager() {
	}

	/** Creates a new database and connects to it; fails if it exists. */
	public static Connection createDatabase(Configuration config) throws ULjException {
		if (config.exists()) {
			throw new ULjException(-1, "database exists: " + config.getDatabaseName());
		}
		Connection conn = open(config, "");
		conn.createStateTable();
		return conn;
	}

	/** Connects to an existing database. */
	public static Connection connect(Configuration config) throws ULjException {
		return open(config, ";IFEXISTS=TRUE");
	}

	public static boolean databaseExists(Configuration config) {
		return config.exists();
	}

	/** Closes the database's open connections, then deletes its files. */
	public static void dropDatabase(Configuration config) throws ULjException {
		List<Connection> conns;
		synchronized (OPEN) {
			conns = OPEN.remove(config.path());
		}
		if (conns != null) {
			for (Connection conn : conns) {
				conn.close();
			}
		}
		File file = new File(config.path());
		DeleteDbFiles.execute(file.getParent(), file.getName(), true);
	}

	private static Connection open(Configuration config, String options) throws ULjException {
		try {
			java.sql.Connection jdbc = org.h2.Driver.load().connect("jdbc:h2:" + config.path() + options, new Properties());
			jdbc.setAutoCommit(false);
			Connection conn = new Connection(config, jdbc);
			synchronized (OPEN) {
				OPEN.computeIfAbsent(config.path(), k -> new ArrayList<Connection>()).add(conn);
			}
			return conn;
		} catch (SQLException e) {
			throw Connection.error(e);
		}
	}

	static void released(Connection conn) {
		synchronized (OPEN) {
			List<Connection> conns = OPEN.get(conn.configuration().path());
			if (conns != null) {
				conns.remove(conn);
			}
		}
	}
}
