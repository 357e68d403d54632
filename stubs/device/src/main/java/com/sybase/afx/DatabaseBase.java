// Replacement of the client runtime's database helpers over the embedded database API.
package com.sybase.afx;

import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.Vector;

import com.ianywhere.ultralitejni12.Configuration;
import com.ianywhere.ultralitejni12.Connection;
import com.ianywhere.ultralitejni12.DatabaseManager;
import com.ianywhere.ultralitejni12.PreparedStatement;
import com.ianywhere.ultralitejni12.ULjException;
import com.sybase.afx.ulj.ConnectionUtil;
import com.sybase.afx.util.StringUtil;
import com.sybase.collections.StringList;

public class DatabaseBase {
	/** The MBO names of the comma-separated publications, each once, in publication order. */
	public static String[] getMBONames(String publications, Hashtable<String, Vector<String>> publicationMBOs) {
		Set<String> names = new LinkedHashSet<String>();
		for (String publication : StringUtil.getCommaSeparatedList(publications)) {
			Vector<String> mbos = publicationMBOs.get(publication);
			if (mbos != null) {
				names.addAll(mbos);
			}
		}
		return names.toArray(new String[names.size()]);
	}

	/** Runs the statements in order on the wrapped connection, then commits. */
	public static void executeBatchSQLs(Object connection, StringList sqls) {
		Connection conn = ConnectionUtil.getConnection(connection);
		try {
			for (String sql : sqls) {
				PreparedStatement stmt = conn.prepareStatement(sql);
				try {
					stmt.execute();
				} finally {
					stmt.close();
				}
			}
			conn.commit();
		} catch (ULjException e) {
			throw new RuntimeException(e.toString(), e);
		}
	}

	public static boolean databaseExists(Configuration config) {
		return DatabaseManager.databaseExists(config);
	}

	/** Closes the database's open connections, then deletes it. */
	public static void deleteDatabase(Configuration config) {
		try {
			DatabaseManager.dropDatabase(config);
		} catch (ULjException e) {
			throw new RuntimeException(e.toString(), e);
		}
	}
}
