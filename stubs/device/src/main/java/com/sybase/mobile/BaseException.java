// Stand-in for the mobile runtime's base exception: unchecked, with an error code.
package com.sybase.mobile;

public class BaseException extends RuntimeException {
	private final int errorCode;

	public BaseException(int errorCode) {
		this.errorCode = errorCode;
	}

	public BaseException(int errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public BaseException(int errorCode, Throwable cause) {
		super(cause);
		this.errorCode = errorCode;
	}

	public BaseException(int errorCode, String message, Throwable cause) {
		super(message, cause);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
