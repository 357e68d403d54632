package com.sybase.persistence;

/**
 * The device's protocol version does not match the server's (code 22700).
 */
public class ProtocolException extends PersistenceException {
	public ProtocolException(int errorCode, String message, Object[] args) {
		super(errorCode, message);
	}
}
