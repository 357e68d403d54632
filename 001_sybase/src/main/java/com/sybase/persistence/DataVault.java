package com.sybase.persistence;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A named store of strings. Vaults created with the same name share their strings for the life of
 * the process.
 */
public class DataVault {
	private static Map<String, Map<String, String>> _vaults = new HashMap<String, Map<String, String>>();

	private Map<String, String> _strings;

	public DataVault(String name) {
		synchronized (_vaults) {
			_strings = _vaults.computeIfAbsent(name, n -> new ConcurrentHashMap<String, String>());
		}
	}

	/**
	 * Null when nothing is stored under the name.
	 */
	public String getString(String name) {
		return _strings.get(name);
	}

	/**
	 * A null value deletes what is stored under the name.
	 */
	public void setString(String name, String value) {
		if (value == null) {
			_strings.remove(name);
		} else {
			_strings.put(name, value);
		}
	}
}
