// Replacement of the client runtime's connection helper over the embedded database API.
package com.sybase.afx.ulj;

import com.ianywhere.ultralitejni12.Connection;
import com.ianywhere.ultralitejni12.ULjException;

public class ConnectionUtil {
	/** The engine connection of {@code wrapper}: an engine Connection as it is, else what its public getConnection() gives. */
	public static Connection getConnection(Object wrapper) {
		if (wrapper instanceof Connection) {
			return (Connection) wrapper;
		}
		try {
			java.lang.reflect.Method getConnection = wrapper.getClass().getMethod("getConnection");
			getConnection.setAccessible(true);
			return (Connection) getConnection.invoke(wrapper);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("no engine connection in " + wrapper, e);
		}
	}

	/** Discards the partial download a synchronization retained. */
	public static void RollbackPartialDownload(Object connection) {
		try {
			getConnection(connection).rollbackPartialDownload();
		} catch (ULjException e) {
			throw new RuntimeException(e.toString(), e);
		}
	}
}
