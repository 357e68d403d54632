// Stand-in for the client runtime's binary helpers: Base64 text, null kept as null.
package com.sybase.afx.util;

import java.util.Base64;

public class BinaryUtil {
	public static String toStringBase64(byte[] data) {
		return data == null ? null : Base64.getEncoder().encodeToString(data);
	}

	public static byte[] fromStringBase64(String text) {
		return text == null ? null : Base64.getDecoder().decode(text);
	}
}
