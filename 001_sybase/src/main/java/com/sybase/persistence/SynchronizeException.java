/*
 * Each constructor passes its code, and a message, a cause or both, unchanged, so a catch of
 * PersistenceException also catches a failed synchronization.
 */
package com.sybase.persistence;

/**
 * A synchronization failed (codes 23300, 23301, 23303).
 */
public class SynchronizeException extends PersistenceException {
	public SynchronizeException(int errorCode, String message) {
		super(errorCode, message);
	}

	public SynchronizeException(int errorCode, Throwable cause) {
		super(errorCode, cause);
	}

	public SynchronizeException(int errorCode, String message, Throwable cause) {
		super(errorCode, message, cause);
	}
}
