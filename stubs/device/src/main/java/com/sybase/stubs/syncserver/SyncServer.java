// Stand-in for the sync server (a host): a loopback HTTP server that checks the user, keeps the rows clients upload and answers the rows it holds.
package com.sybase.stubs.syncserver;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Speaks the JSON the embedded database API's synchronize sends (see its Synchronization class).
 * Rows are kept in memory per table (names matched ignoring case), seeded from a JSON data file:
 * {"table": [{"column": value, ...}, ...], ...}. A user or password that does not match (the client
 * may append "@..." to each) is refused with auth value 4000; an accepted one gets 1000.
 */
public class SyncServer {
	private final String user;
	private final String password;
	private final Map<String, List<JsonObject>> tables = new TreeMap<String, List<JsonObject>>(String.CASE_INSENSITIVE_ORDER);
	private HttpServer server;
	private int breakAfter = -1;
	private String authenticationParms;

	/** {@code dataFile} may be null: the server then starts with no rows. */
	public SyncServer(String user, String password, String dataFile) throws IOException {
		this.user = user;
		this.password = password;
		if (dataFile != null) {
			try (Reader in = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
				for (Map.Entry<String, JsonElement> table : JsonParser.parseReader(in).getAsJsonObject().entrySet()) {
					List<JsonObject> rows = rows(table.getKey());
					for (JsonElement row : table.getValue().getAsJsonArray()) {
						rows.add(row.getAsJsonObject());
					}
				}
			}
		}
	}

	/** Starts on 127.0.0.1; port 0 takes a free one. Returns the port. */
	public int start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** The next download sends only its first {@code tables} tables, then breaks off. */
	public synchronized void breakDownloadAfter(int tables) {
		breakAfter = tables;
	}

	/** The rows the server holds for a table. */
	public synchronized List<Map<String, Object>> getRows(String table) {
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		for (JsonObject row : rows(table)) {
			rows.add(new Gson().<Map<String, Object>>fromJson(row, Map.class));
		}
		return rows;
	}

	/** The authentication parameters of the last synchronization, decoded (slots joined, Base64, JSON). */
	public synchronized Map<String, Object> getAuthentication() {
		StringBuilder text = new StringBuilder();
		for (String slot : authenticationParms.split(",")) {
			if (!slot.equals("x")) {
				text.append(slot);
			}
		}
		return new Gson().<Map<String, Object>>fromJson(new String(Base64.getDecoder().decode(text.toString()), StandardCharsets.UTF_8), Map.class);
	}

	private void handle(HttpExchange exchange) throws IOException {
		JsonObject request;
		try (Reader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
			request = JsonParser.parseReader(in).getAsJsonObject();
		}
		byte[] answer = answer(request).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, answer.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(answer);
		}
	}

	private synchronized String answer(JsonObject request) {
		JsonObject answer = new JsonObject();
		if (!matches(text(request, "user"), user) || !matches(text(request, "password"), password)) {
			answer.addProperty("authValue", 4000);
			answer.addProperty("error", "invalid user or password");
			return answer.toString();
		}
		answer.addProperty("authValue", 1000);
		authenticationParms = text(request, "authenticationParms");
		Set<String> received = new HashSet<String>();
		if (request.has("received")) {
			for (JsonElement name : request.getAsJsonArray("received")) {
				received.add(name.getAsString().toLowerCase(Locale.ROOT));
			}
		}
		boolean uploadOnly = request.has("uploadOnly") && request.get("uploadOnly").getAsBoolean();
		JsonArray download = new JsonArray();
		for (JsonElement element : request.getAsJsonArray("tables")) {
			JsonObject table = element.getAsJsonObject();
			String name = table.get("name").getAsString();
			if (table.has("rows")) {
				JsonArray keys = table.getAsJsonArray("keys");
				for (JsonElement key : table.getAsJsonArray("deletes")) {
					remove(name, key.getAsJsonObject(), keys);
				}
				for (JsonElement row : table.getAsJsonArray("rows")) {
					remove(name, row.getAsJsonObject(), keys);
					rows(name).add(row.getAsJsonObject());
				}
			}
			if (!uploadOnly && !received.contains(name.toLowerCase(Locale.ROOT))) {
				JsonObject rows = new JsonObject();
				rows.addProperty("name", name);
				JsonArray list = new JsonArray();
				for (JsonObject row : rows(name)) {
					list.add(row);
				}
				rows.add("rows", list);
				download.add(rows);
			}
		}
		if (breakAfter < 0 || uploadOnly) {
			answer.add("tables", download);
			return answer.toString();
		}
		JsonArray part = new JsonArray();
		for (int i = 0; i < breakAfter && i < download.size(); i++) {
			part.add(download.get(i));
		}
		breakAfter = -1;
		answer.add("tables", part);
		String text = answer.toString();
		// cut the closing "]}" off: the download breaks off after the tables sent
		return text.substring(0, text.length() - 2);
	}

	/** Removes the rows whose key columns equal those of {@code key}. */
	private void remove(String table, JsonObject key, JsonArray keys) {
		for (Iterator<JsonObject> rows = rows(table).iterator(); rows.hasNext();) {
			JsonObject row = rows.next();
			boolean same = true;
			for (JsonElement column : keys) {
				same &= String.valueOf(value(row, column.getAsString())).equals(String.valueOf(value(key, column.getAsString())));
			}
			if (same) {
				rows.remove();
			}
		}
	}

	private static JsonElement value(JsonObject row, String column) {
		for (Map.Entry<String, JsonElement> value : row.entrySet()) {
			if (value.getKey().equalsIgnoreCase(column)) {
				return value.getValue();
			}
		}
		return null;
	}

	private List<JsonObject> rows(String table) {
		return tables.computeIfAbsent(table, k -> new ArrayList<JsonObject>());
	}

	private static String text(JsonObject object, String name) {
		JsonElement value = object.get(name);
		return value == null || value.isJsonNull() ? null : value.getAsString();
	}

	/** The client sends "user@domain" and "password@device": the part before "@" counts. */
	private static boolean matches(String sent, String expected) {
		return sent != null && (sent.equals(expected) || sent.startsWith(expected + "@"));
	}

	/** Arguments: port user password [dataFile]. Serves on the loopback address until the process ends. */
	public static void main(String[] args) throws IOException {
		SyncServer server = new SyncServer(args[1], args[2], args.length > 3 ? args[3] : null);
		server.start(Integer.parseInt(args[0]));
		System.out.println("sync server listening on " + server.server.getAddress());
	}
}
