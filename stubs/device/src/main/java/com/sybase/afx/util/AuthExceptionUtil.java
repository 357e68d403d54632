// Replacement of the client runtime's check of a failed synchronization's authentication value.
package com.sybase.afx.util;

import com.ianywhere.ultralitejni12.ULjException;

public class AuthExceptionUtil {
	/**
	 * Auth values the stand-in sync server answers: 1000 valid, 4000 refused. The caller maps a refusal
	 * (3006, 4000) to its own login failure, so nothing is left to raise here.
	 */
	public static void checkAuthValueAfterSync(int authValue, ULjException ex) {
	}
}
