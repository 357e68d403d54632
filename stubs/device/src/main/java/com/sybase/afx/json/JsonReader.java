// Stand-in for the client runtime's JSON reader: objects become JsonObject, arrays ArrayList, numbers Long or Double.
package com.sybase.afx.json;

import java.util.ArrayList;
import java.util.List;

public class JsonReader {
	private final String text;
	private int pos;

	private JsonReader(String text) {
		this.text = text;
	}

	public static Object parse(String text) {
		JsonReader reader = new JsonReader(text);
		Object value = reader.value();
		if (reader.skip() < text.length()) {
			throw reader.error();
		}
		return value;
	}

	private Object value() {
		char c = text.charAt(skip());
		if (c == '{') {
			JsonObject object = new JsonObject();
			pos++;
			if (text.charAt(skip()) == '}') {
				pos++;
				return object;
			}
			do {
				String name = string();
				expect(':');
				object.put(name, value());
			} while (next(',', '}'));
			return object;
		}
		if (c == '[') {
			List<Object> list = new ArrayList<Object>();
			pos++;
			if (text.charAt(skip()) == ']') {
				pos++;
				return list;
			}
			do {
				list.add(value());
			} while (next(',', ']'));
			return list;
		}
		if (c == '"') {
			return string();
		}
		for (String word : new String[] { "true", "false", "null" }) {
			if (text.startsWith(word, pos)) {
				pos += word.length();
				return word.equals("null") ? null : Boolean.valueOf(word);
			}
		}
		int start = pos;
		while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0) {
			pos++;
		}
		String number = text.substring(start, pos);
		if (number.length() == 0) {
			throw error();
		}
		return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : (Object) Double.valueOf(number);
	}

	private String string() {
		expect('"');
		StringBuilder out = new StringBuilder();
		char c;
		while ((c = text.charAt(pos++)) != '"') {
			if (c == '\\') {
				c = text.charAt(pos++);
				switch (c) {
				case 'n': out.append('\n'); break;
				case 't': out.append('\t'); break;
				case 'r': out.append('\r'); break;
				case 'b': out.append('\b'); break;
				case 'f': out.append('\f'); break;
				case 'u': out.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16)); pos += 4; break;
				default: out.append(c);
				}
			} else {
				out.append(c);
			}
		}
		return out.toString();
	}

	/** True on the separator, false on the closing character. */
	private boolean next(char separator, char close) {
		char c = text.charAt(skip());
		pos++;
		if (c != separator && c != close) {
			throw error();
		}
		return c == separator;
	}

	private void expect(char c) {
		if (text.charAt(skip()) != c) {
			throw error();
		}
		pos++;
	}

	private int skip() {
		while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
			pos++;
		}
		return pos;
	}

	private IllegalArgumentException error() {
		return new IllegalArgumentException("Bad JSON at " + pos + ": " + text);
	}
}
