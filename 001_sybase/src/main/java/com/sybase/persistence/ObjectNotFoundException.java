package com.sybase.persistence;

/**
 * Nothing is stored under the given key or label.
 */
public class ObjectNotFoundException extends PersistenceException {
	public ObjectNotFoundException(int errorCode, String message, Object[] args) {
		super(errorCode, message);
	}
}
