// Stand-in for the client runtime's JSON object: named values in insertion order, written as JSON text.
package com.sybase.afx.json;

import com.sybase.afx.util.BinaryUtil;
import com.sybase.afx.util.DateUtil;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class JsonObject {
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	/**
	 * A byte[] is kept as its Base64 text.
	 */
	public void put(String name, Object value) {
		values.put(name, value instanceof byte[] ? BinaryUtil.toStringBase64((byte[]) value) : value);
	}

	public void putAll(Map<String, String> map) {
		values.putAll(map);
	}

	/**
	 * Null when the name is absent or its value is null.
	 */
	public String getString(String name) {
		Object value = values.get(name);
		return value == null ? null : value.toString();
	}

	/**
	 * Reads what DateUtil.toString writes; null when absent.
	 */
	public java.sql.Date getDate(String name) {
		String text = getString(name);
		return text == null ? null : DateUtil.parseDate(text);
	}

	/**
	 * True for the boolean true or the text "true"; false when absent.
	 */
	public boolean getBoolean(String name) {
		return Boolean.parseBoolean(getString(name));
	}

	public String toString() {
		StringBuilder out = new StringBuilder();
		write(out, this);
		return out.toString();
	}

	private static void write(StringBuilder out, Object value) {
		if (value instanceof JsonObject) {
			out.append('{');
			Iterator<Map.Entry<String, Object>> it = ((JsonObject) value).values.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry<String, Object> e = it.next();
				write(out, e.getKey());
				out.append(':');
				write(out, e.getValue());
				out.append(it.hasNext() ? "," : "");
			}
			out.append('}');
		} else if (value instanceof Collection) {
			out.append('[');
			Iterator<?> it = ((Collection<?>) value).iterator();
			while (it.hasNext()) {
				write(out, it.next());
				out.append(it.hasNext() ? "," : "");
			}
			out.append(']');
		} else if (value == null || value instanceof Number || value instanceof Boolean) {
			out.append(value);
		} else {
			out.append('"');
			for (char c : value.toString().toCharArray()) {
				if (c == '"' || c == '\\') {
					out.append('\\').append(c);
				} else if (c < 0x20) {
					out.append(String.format("\\u%04x", (int) c));
				} else {
					out.append(c);
				}
			}
			out.append('"');
		}
	}
}
