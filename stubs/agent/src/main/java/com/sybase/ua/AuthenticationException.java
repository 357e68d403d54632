// Replacement of the agent client's API: the agent refused the user's login.
package com.sybase.ua;

public class AuthenticationException extends Exception {

	private static final long serialVersionUID = 1L;

	public AuthenticationException(String message) {
		super(message);
	}
}
