// Stand-in for the client runtime's string-to-string properties, kept in insertion order.
package com.sybase.collections;

import java.util.LinkedHashMap;
import java.util.Map;

public class StringProperties {
	private final Map<String, String> map = new LinkedHashMap<String, String>();

	public void add(String key, String value) {
		map.put(key, value);
	}

	public void remove(String key) {
		map.remove(key);
	}

	public String item(String key) {
		return map.get(key);
	}

	/**
	 * A copy, so the caller may remove entries while it walks the keys.
	 */
	public StringList keys() {
		StringList keys = new StringList(map.size());
		keys.addAll(map.keySet());
		return keys;
	}
}
