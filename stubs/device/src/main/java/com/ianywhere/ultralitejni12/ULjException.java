// Embedded database API replacement: the engine's error, with its error code.
package com.ianywhere.ultralitejni12;

public class ULjException extends Exception {
	private final int errorCode;

	public ULjException(int errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public ULjException(int errorCode, String message, Throwable cause) {
		super(message, cause);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}

	@Override
	public String toString() {
		return getClass().getName() + " [" + errorCode + "]: " + getMessage();
	}
}
