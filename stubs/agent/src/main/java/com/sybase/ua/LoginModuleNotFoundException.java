// Replacement of the agent client's API: the agent has no login module for the user.
package com.sybase.ua;

public class LoginModuleNotFoundException extends Exception {

	private static final long serialVersionUID = 1L;

	public LoginModuleNotFoundException(String message) {
		super(message);
	}
}
