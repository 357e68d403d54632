// Stand-in for the client runtime's parser of network stream parameters: key=value pairs split by ';', values optionally quoted.
package com.sybase.afx.util;

import java.util.ArrayList;
import java.util.List;

public class NetworkStreamParams {
	public static class KeyValuePair {
		public String key;
		public String value;
	}

	public static List<KeyValuePair> parse(String params) {
		List<KeyValuePair> pairs = new ArrayList<KeyValuePair>();
		if (params == null) {
			return pairs;
		}
		for (String part : params.split(";")) {
			int eq = part.indexOf('=');
			if (eq <= 0) {
				continue;
			}
			KeyValuePair pair = new KeyValuePair();
			pair.key = part.substring(0, eq).trim();
			pair.value = part.substring(eq + 1).trim();
			if (pair.value.length() >= 2 && pair.value.startsWith("\"") && pair.value.endsWith("\"")) {
				pair.value = pair.value.substring(1, pair.value.length() - 1);
			}
			pairs.add(pair);
		}
		return pairs;
	}

	/**
	 * The first value given for key, or null.
	 */
	public static String extractValue(String key, String params) {
		List<String> values = extractListValue(key, params);
		return values.isEmpty() ? null : values.get(0);
	}

	/**
	 * Every value given for key, in order.
	 */
	public static List<String> extractListValue(String key, String params) {
		List<String> values = new ArrayList<String>();
		for (KeyValuePair pair : parse(params)) {
			if (pair.key.equals(key)) {
				values.add(pair.value);
			}
		}
		return values;
	}
}
