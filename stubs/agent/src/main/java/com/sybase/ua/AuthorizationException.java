// Replacement of the agent client's API: the user may not use a resource of the agent.
package com.sybase.ua;

public class AuthorizationException extends Exception {

	private static final long serialVersionUID = 1L;

	public AuthorizationException(String message) {
		super(message);
	}
}
