// Stand-in for the device's application id: one random id for the life of the process.
package com.sybase.afx.util;

import java.util.UUID;

public class PidUtil {
	private static final String ID = UUID.randomUUID().toString();

	public static String getId() {
		return ID;
	}
}
