// Stand-in for the client runtime's check of a sync's auth value: the delegate maps the failed values itself, so nothing more is raised here.
package com.sybase.afx.util;

import com.ianywhere.ultralitejni12.ULjException;

public class AuthExceptionUtil {
	public static void checkAuthValueAfterSync(int authValue, ULjException ex) {
	}
}
