package com.sybase.persistence;

/**
 * A stored value names an attribute the metadata does not declare. It is the metadata's own
 * NoSuchAttributeException, so the places that skip unknown attributes catch it too.
 */
public class NoSuchAttributeException extends com.sybase.reflection.NoSuchAttributeException {
	public NoSuchAttributeException(int errorCode, String attributeName) {
		super(errorCode, attributeName);
	}
}
