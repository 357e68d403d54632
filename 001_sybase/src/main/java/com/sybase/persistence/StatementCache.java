/*
 * Maps SQL text to StatementWrapper objects in a Hashtable so statements can be reused; addCached
 * bounds the map by closing every cached statement and clearing the map once it reaches the
 * configured size, while add, remove and clear change the map without closing anything.
 */
package com.sybase.persistence;

import com.sybase.collections.ObjectList;
import com.sybase.collections.StringList;

import java.util.Enumeration;
import java.util.Hashtable;

public class StatementCache {
	protected int _cacheSize = 0;

	public void setCacheSize(int _cacheSize) {
		this._cacheSize = _cacheSize;
	}
	public int getCacheSize() {
		return this._cacheSize;
	}

	public void addCached(String sql, StatementWrapper sw) {
		// Close and clear both run before add, so the new statement is never closed here; with a
		// size of 2 and two entries, adding a third closes both old statements and leaves only the
		// new one.
		if ((size() >= getCacheSize())) {
			StringList keyList = keys();
			for (int i = 0, count = keys().size(); i < count; i++) {
				String key = keyList.item(i);
				StatementWrapper old = item(key);
				old.close();
			}
			clear();
		}
		add(sql, sw);
	}

	public StatementWrapper getCached(String sql) {
		return item(sql);
	}

	// Internal
	private Hashtable _delegate = new Hashtable();

	public StatementCache() {
		super();
	}

	public Object finishInit() {
		return this;
	}

	/**
	 * Hashtable.put replaces an earlier statement under the same key without closing it, and
	 * throws NullPointerException on a null key or value.
	 */
	public void add(String key, StatementWrapper value) {
		_delegate.put(key, value);
	}

	public void remove(String key) {
		_delegate.remove(key);
	}

	public void clear() {
		_delegate.clear();
	}

	public boolean containsKey(String key) {
		return _delegate.containsKey(key);
	}

	public boolean containsValue(StatementWrapper value) {
		return _delegate.contains(value);
	}

	public StatementWrapper item(String key) {
		return (StatementWrapper) _delegate.get(key);
	}

	public StringList keys() {
		StringList keyList = new StringList(_delegate.size());
		Enumeration keyEnum = _delegate.keys();
		while (keyEnum.hasMoreElements()) {
			keyList.add(((String) keyEnum.nextElement()));
		}
		return keyList;
	}

	public ObjectList values() {
		ObjectList valueList = new ObjectList(_delegate.size());
		Enumeration valueEnum = _delegate.elements();
		while (valueEnum.hasMoreElements()) {
			valueList.add(valueEnum.nextElement());
		}
		return valueList;
	}

	public int size() {
		return _delegate.size();
	}

}
