// Stand-in for the client runtime's date helpers: an ISO-8601 instant, to the millisecond.
package com.sybase.afx.util;

import java.time.Instant;

public class DateUtil {
	public static String toString(java.sql.Date date) {
		return Instant.ofEpochMilli(date.getTime()).toString();
	}

	/**
	 * Reads back what toString writes.
	 */
	public static java.sql.Date parseDate(String text) {
		return new java.sql.Date(Instant.parse(text).toEpochMilli());
	}
}
