// Stand-in for the metadata runtime's error for an attribute name a class does not declare.
package com.sybase.reflection;

import com.sybase.mobile.BaseException;

public class NoSuchAttributeException extends BaseException {
	public NoSuchAttributeException(int errorCode, String attributeName) {
		super(errorCode, attributeName);
	}
}
