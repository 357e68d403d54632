// Stand-in for the client runtime's string helpers, on java.lang.String.
package com.sybase.afx.util;

import com.sybase.collections.StringList;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class StringUtil {
	public static int indexOf(String s, String part) {
		return s.indexOf(part);
	}

	public static String substring(String s, int begin) {
		return s.substring(begin);
	}

	/**
	 * End is exclusive.
	 */
	public static String substring2(String s, int begin, int end) {
		return s.substring(begin, end);
	}

	public static String trim(String s) {
		return s.trim();
	}

	public static boolean endsWith(String s, String suffix) {
		return s.endsWith(suffix);
	}

	/**
	 * Reversible encoding of a stored value (Base64 of its UTF-8 bytes); null stays null.
	 */
	public static String encode(String s) {
		return s == null ? null : Base64.getEncoder().encodeToString(toUTF8(s));
	}

	public static String decode(String s) {
		return s == null ? null : new String(Base64.getDecoder().decode(s), StandardCharsets.UTF_8);
	}

	public static byte[] toUTF8(String s) {
		return s.getBytes(StandardCharsets.UTF_8);
	}

	/**
	 * Splits at commas; items are trimmed and empty ones dropped.
	 */
	public static StringList getCommaSeparatedList(String s) {
		StringList list = new StringList();
		for (String item : s.split(",")) {
			if (item.trim().length() > 0) {
				list.add(item.trim());
			}
		}
		return list;
	}

	public static String getUpperFirst(String s) {
		return s.length() == 0 ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
	}
}
