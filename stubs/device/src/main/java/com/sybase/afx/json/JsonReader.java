// Stand-in for the client runtime's JSON reader: objects become JsonObject, arrays ArrayList, numbers Long or Double.
package com.sybase.afx.json;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.stream.JsonToken;

public class JsonReader {
	private JsonReader() {
	}

	/** The text is read by Gson's streaming reader; bad JSON is an IllegalArgumentException. */
	public static Object parse(String text) {
		com.google.gson.stream.JsonReader reader = new com.google.gson.stream.JsonReader(new StringReader(text));
		try {
			Object value = value(reader);
			if (reader.peek() != JsonToken.END_DOCUMENT) {
				throw new IllegalArgumentException("Bad JSON: " + text);
			}
			return value;
		} catch (IOException | IllegalStateException e) {
			throw new IllegalArgumentException("Bad JSON: " + text, e);
		}
	}

	private static Object value(com.google.gson.stream.JsonReader reader) throws IOException {
		switch (reader.peek()) {
		case BEGIN_OBJECT:
			JsonObject object = new JsonObject();
			reader.beginObject();
			while (reader.hasNext()) {
				object.put(reader.nextName(), value(reader));
			}
			reader.endObject();
			return object;
		case BEGIN_ARRAY:
			List<Object> list = new ArrayList<Object>();
			reader.beginArray();
			while (reader.hasNext()) {
				list.add(value(reader));
			}
			reader.endArray();
			return list;
		case BOOLEAN:
			return Boolean.valueOf(reader.nextBoolean());
		case NULL:
			reader.nextNull();
			return null;
		case NUMBER:
			String number = reader.nextString();
			return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : (Object) Double.valueOf(number);
		default:
			return reader.nextString();
		}
	}
}
