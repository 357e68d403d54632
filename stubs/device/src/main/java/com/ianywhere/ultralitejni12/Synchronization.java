// Embedded database API replacement: the client side of one synchronization, JSON over HTTP to the sync server.
package com.ianywhere.ultralitejni12;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonReader;

/**
 * Request: {user, password, scriptVersion, authenticationParms, publications: [..], uploadOnly,
 * received: [tables of a retained partial download, on a resume], tables: [{name, keys: [..],
 * rows: [changed rows], deletes: [keys of deleted rows]}]}, rows as column → value objects (binary
 * values in Base64). Answer: {authValue, error, tables: [{name, rows: [all rows the server holds]}]};
 * the rows answered replace a table's rows. Changes are found by comparing a table with its shadow,
 * the copy taken after its last synchronization.
 */
final class Synchronization {
	private final Connection conn;
	private final java.sql.Connection db;
	private final SyncParms parms;
	private final SyncResult result;

	Synchronization(Connection conn, SyncParms parms) {
		this.conn = conn;
		this.db = conn.jdbc();
		this.parms = parms;
		this.result = parms.getSyncResult();
	}

	void run() throws ULjException {
		try {
			db.commit();
			sync();
		} catch (ULjException e) {
			fail(e);
		} catch (SQLException e) {
			fail(Connection.error(e));
		} catch (IOException e) {
			fail(streamError(-1, e.toString()));
		}
	}

	private void fail(ULjException e) throws ULjException {
		try {
			db.rollback();
		} catch (SQLException ignored) {
			// the connection is gone; the error below says why the sync failed
		}
		progress(14);
		throw e;
	}

	private void sync() throws ULjException, SQLException, IOException {
		progress(0);
		List<String> pubs = split(parms.getPublications());
		List<String> tables = tables(pubs);
		String kept = parms.getResumePartialDownload() ? conn.getState("partial", "download") : null;
		JsonArray partial = kept == null ? null : JsonParser.parseString(kept).getAsJsonArray();

		JsonObject request = new JsonObject();
		request.addProperty("user", parms.getUserName());
		request.addProperty("password", parms.getPassword());
		request.addProperty("scriptVersion", parms.getScriptVersion());
		request.addProperty("authenticationParms", parms.getAuthenticationParms());
		request.add("publications", array(pubs));
		request.addProperty("uploadOnly", parms.getUploadOnly());
		JsonArray upload = new JsonArray();
		List<String> uploaded = new ArrayList<String>();
		for (String table : tables) {
			JsonObject entry = new JsonObject();
			entry.addProperty("name", table);
			if (partial == null && !"download".equals(conn.getState("flag", table))) {
				changes(table, entry);
				uploaded.add(table);
			}
			upload.add(entry);
		}
		request.add("tables", upload);
		if (partial != null) {
			JsonArray received = new JsonArray();
			for (JsonElement t : partial) {
				received.add(t.getAsJsonObject().get("name"));
			}
			request.add("received", received);
		}

		progress(1);
		StreamHTTPParms stream = parms.getStreamParms();
		String suffix = stream.getURLSuffix() == null ? "" : stream.getURLSuffix().replaceFirst("^/+", "");
		// The trusted certificates set on the HTTPS parameters are not used here, so an https URL
		// trusts whatever the JVM trusts; the library checks the server against those
		// certificates.
		HttpURLConnection http = (HttpURLConnection) new URL(stream.scheme() + "://" + stream.getHost() + ":" + stream.getPort() + "/" + suffix).openConnection();
		http.setRequestMethod("POST");
		http.setDoOutput(true);
		http.setRequestProperty("Content-Type", "application/json; charset=utf-8");
		byte[] body = request.toString().getBytes(StandardCharsets.UTF_8);
		progress(2);
		for (JsonElement t : upload) {
			JsonObject entry = t.getAsJsonObject();
			if (entry.has("rows")) {
				result.currentTableName = entry.get("name").getAsString();
				result.sentRowCount += entry.getAsJsonArray("rows").size() + entry.getAsJsonArray("deletes").size();
				progress(3);
			}
		}
		result.currentTableName = null;
		try (OutputStream out = http.getOutputStream()) {
			out.write(body);
		}
		result.sentByteCount = body.length;
		progress(4);
		progress(5);
		int status = http.getResponseCode();
		if (status != HttpURLConnection.HTTP_OK) {
			throw streamError(status, http.getResponseMessage());
		}
		progress(6);
		byte[] answer = http.getInputStream().readAllBytes();
		result.receivedByteCount = answer.length;

		// read table by table, so a download that broke off still gives the tables that came whole;
		// on a resume they follow the tables of the retained partial download
		JsonArray downloaded = partial == null ? new JsonArray() : partial;
		boolean broken = false;
		String error = null;
		JsonReader reader = new JsonReader(new StringReader(new String(answer, StandardCharsets.UTF_8)));
		try {
			reader.beginObject();
			while (reader.hasNext()) {
				String name = reader.nextName();
				if (name.equals("authValue")) {
					result.authValue = reader.nextInt();
				} else if (name.equals("error")) {
					error = reader.nextString();
				} else if (name.equals("tables")) {
					reader.beginArray();
					while (reader.hasNext()) {
						downloaded.add(JsonParser.parseReader(reader).getAsJsonObject());
					}
					reader.endArray();
				} else {
					reader.skipValue();
				}
			}
			reader.endObject();
		} catch (IOException | RuntimeException e) {
			broken = true;
		}
		if (result.authValue >= 3000) {
			throw new ULjException(-1497, "authentication failed (INVALID_MOBILINK_ID_OR_PASSWORD), auth value " + result.authValue + (error == null ? "" : ": " + error));
		}
		if (broken) {
			if (result.authValue == 0 || !parms.getKeepPartialDownload()) {
				throw streamError(-1, "the download broke off");
			}
			conn.putState("partial", "download", downloaded.toString());
			db.commit();
			result.partialDownloadRetained = true;
			throw streamError(-1, "the download broke off; the part received is retained");
		}

		if (!parms.getUploadOnly()) {
			progress(7);
			for (JsonElement t : downloaded) {
				String table = t.getAsJsonObject().get("name").getAsString();
				if (tables.contains(table)) {
					JsonArray rows = t.getAsJsonObject().getAsJsonArray("rows");
					result.currentTableName = table;
					result.receivedRowCount += rows.size();
					progress(8);
					// The answered rows replace the whole table in this stub, whereas a MobiLink
					// download inserts, updates and deletes only the rows it names.
					replaceRows(table, rows);
				}
			}
			result.currentTableName = null;
			progress(9);
			// The last download time comes from the device clock in this stub, whereas MobiLink
			// records the time the server sends with the download.
			String now = Long.toString(System.currentTimeMillis());
			for (String pub : pubs) {
				conn.putState("download", pub, now);
			}
		}
		for (String table : (partial == null ? uploaded : tables)) {
			if (!"download".equals(conn.getState("flag", table))) {
				conn.putState("shadow", table, readRows(table).toString());
			}
		}
		conn.putState("partial", "download", null);
		db.commit();
		if (!parms.getUploadOnly()) {
			progress(11);
		}
		progress(12);
		progress(13);
	}

	/** The tables of the publications, less those with synchronize off, in the table order given. */
	private List<String> tables(List<String> pubs) throws ULjException {
		Set<String> tables = new LinkedHashSet<String>();
		for (String pub : pubs) {
			for (String table : split(conn.getState("publication", pub))) {
				if (!"off".equals(conn.getState("flag", table))) {
					tables.add(table);
				}
			}
		}
		List<String> ordered = new ArrayList<String>();
		for (String table : split(parms.getTableOrder())) {
			if (tables.remove(Connection.tableName(table))) {
				ordered.add(Connection.tableName(table));
			}
		}
		ordered.addAll(tables);
		return ordered;
	}

	/** Puts the table's key columns, changed rows and deleted keys since its shadow into {@code entry}. */
	private void changes(String table, JsonObject entry) throws ULjException, SQLException {
		List<String> keys = keys(table);
		Map<String, JsonObject> before = new HashMap<String, JsonObject>();
		String shadow = conn.getState("shadow", table);
		if (shadow != null) {
			for (JsonElement row : JsonParser.parseString(shadow).getAsJsonArray()) {
				before.put(key(row.getAsJsonObject(), keys).toString(), row.getAsJsonObject());
			}
		}
		JsonArray rows = new JsonArray();
		for (JsonElement row : readRows(table)) {
			JsonObject old = before.remove(key(row.getAsJsonObject(), keys).toString());
			if (old == null || !old.toString().equals(row.toString())) {
				rows.add(row);
			}
		}
		JsonArray deletes = new JsonArray();
		for (JsonObject old : before.values()) {
			JsonObject key = new JsonObject();
			for (String column : keys) {
				key.add(column, old.get(column));
			}
			deletes.add(key);
		}
		entry.add("keys", array(keys));
		entry.add("rows", rows);
		entry.add("deletes", deletes);
	}

	private static JsonArray key(JsonObject row, List<String> keys) {
		JsonArray key = new JsonArray();
		for (String column : keys) {
			key.add(row.get(column));
		}
		return key;
	}

	/** The primary key columns, or all columns of a table without one. */
	private List<String> keys(String table) throws SQLException {
		Map<Integer, String> pk = new java.util.TreeMap<Integer, String>();
		try (java.sql.ResultSet rs = db.getMetaData().getPrimaryKeys(null, null, table)) {
			while (rs.next()) {
				pk.put(rs.getInt("KEY_SEQ"), rs.getString("COLUMN_NAME"));
			}
		}
		return pk.isEmpty() ? new ArrayList<String>(columns(table).keySet()) : new ArrayList<String>(pk.values());
	}

	/** Column name → JDBC type. */
	private Map<String, Integer> columns(String table) throws SQLException {
		Map<String, Integer> columns = new LinkedHashMap<String, Integer>();
		try (java.sql.Statement stmt = db.createStatement(); java.sql.ResultSet rs = stmt.executeQuery("SELECT * FROM " + Connection.quote(table) + " WHERE 1 = 0")) {
			ResultSetMetaData md = rs.getMetaData();
			for (int i = 1; i <= md.getColumnCount(); i++) {
				columns.put(md.getColumnName(i), md.getColumnType(i));
			}
		}
		return columns;
	}

	private JsonArray readRows(String table) throws SQLException {
		JsonArray rows = new JsonArray();
		try (java.sql.Statement stmt = db.createStatement(); java.sql.ResultSet rs = stmt.executeQuery("SELECT * FROM " + Connection.quote(table))) {
			ResultSetMetaData md = rs.getMetaData();
			while (rs.next()) {
				JsonObject row = new JsonObject();
				for (int i = 1; i <= md.getColumnCount(); i++) {
					row.add(md.getColumnName(i), toWire(rs, i, md.getColumnType(i)));
				}
				rows.add(row);
			}
		}
		return rows;
	}

	private static JsonElement toWire(java.sql.ResultSet rs, int i, int type) throws SQLException {
		if (binary(type)) {
			byte[] bytes = rs.getBytes(i);
			return bytes == null ? JsonNull.INSTANCE : new JsonPrimitive(Base64.getEncoder().encodeToString(bytes));
		}
		Object value = type == Types.CLOB || type == Types.NCLOB ? rs.getString(i) : rs.getObject(i);
		if (value == null) {
			return JsonNull.INSTANCE;
		} else if (value instanceof Number) {
			return new JsonPrimitive((Number) value);
		} else if (value instanceof Boolean) {
			return new JsonPrimitive((Boolean) value);
		}
		return new JsonPrimitive(value.toString());
	}

	/** Replaces the table's rows by those answered; answered columns the table lacks are left out. */
	private void replaceRows(String table, JsonArray rows) throws SQLException {
		Map<String, Integer> columns = columns(table);
		try (java.sql.Statement stmt = db.createStatement()) {
			stmt.executeUpdate("DELETE FROM " + Connection.quote(table));
		}
		for (JsonElement element : rows) {
			List<String> names = new ArrayList<String>();
			List<Object> values = new ArrayList<Object>();
			for (Map.Entry<String, JsonElement> value : element.getAsJsonObject().entrySet()) {
				for (Map.Entry<String, Integer> column : columns.entrySet()) {
					if (column.getKey().equalsIgnoreCase(value.getKey())) {
						names.add(Connection.quote(column.getKey()));
						values.add(fromWire(value.getValue(), column.getValue()));
					}
				}
			}
			String marks = String.join(", ", java.util.Collections.nCopies(names.size(), "?"));
			try (java.sql.PreparedStatement stmt = db.prepareStatement("INSERT INTO " + Connection.quote(table) + "(" + String.join(", ", names) + ") VALUES(" + marks + ")")) {
				for (int i = 0; i < values.size(); i++) {
					stmt.setObject(i + 1, values.get(i));
				}
				stmt.executeUpdate();
			}
		}
	}

	private static Object fromWire(JsonElement value, int type) {
		if (value == null || value.isJsonNull()) {
			return null;
		} else if (!value.isJsonPrimitive()) {
			return value.toString();
		} else if (binary(type)) {
			return Base64.getDecoder().decode(value.getAsString());
		}
		JsonPrimitive p = value.getAsJsonPrimitive();
		return p.isBoolean() ? (Object) p.getAsBoolean() : p.isNumber() ? (Object) p.getAsBigDecimal() : p.getAsString();
	}

	private static boolean binary(int type) {
		return type == Types.BINARY || type == Types.VARBINARY || type == Types.LONGVARBINARY || type == Types.BLOB;
	}

	private void progress(int state) {
		SyncObserver observer = parms.getSyncObserver();
		if (observer != null) {
			observer.syncProgress(state, result);
		}
	}

	private ULjException streamError(int code, String message) {
		result.streamErrorCode = code;
		result.streamErrorMessage = message;
		return new ULjException(-1305, "communication error " + code + ": " + message);
	}

	private static List<String> split(String list) {
		List<String> items = new ArrayList<String>();
		if (list != null) {
			for (String item : list.split(",")) {
				if (item.trim().length() > 0) {
					items.add(item.trim());
				}
			}
		}
		return items;
	}

	private static JsonArray array(List<String> items) {
		JsonArray array = new JsonArray();
		for (String item : items) {
			array.add(item);
		}
		return array;
	}
}
