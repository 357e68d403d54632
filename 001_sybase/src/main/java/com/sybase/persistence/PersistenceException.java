/*
 * Each constructor passes its error code, and a message, a cause or both, to BaseException.
 * DatabaseDelegate throws this exception with code 21012 when it is not initialized or a database
 * call fails.
 */
package com.sybase.persistence;

import com.sybase.mobile.BaseException;

/**
 * The persistence layer's unchecked exception, carrying an error code.
 */
public class PersistenceException extends BaseException {
	public PersistenceException(int errorCode) {
		super(errorCode);
	}

	public PersistenceException(int errorCode, String message) {
		super(errorCode, message);
	}

	public PersistenceException(int errorCode, Throwable cause) {
		super(errorCode, cause);
	}

	public PersistenceException(int errorCode, String message, Throwable cause) {
		super(errorCode, message, cause);
	}
}
