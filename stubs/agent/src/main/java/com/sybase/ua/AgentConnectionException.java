// Replacement of the agent client's API: the agent cannot be reached.
package com.sybase.ua;

public class AgentConnectionException extends Exception {

	private static final long serialVersionUID = 1L;

	public AgentConnectionException(String message) {
		super(message);
	}

	public AgentConnectionException(String message, Throwable cause) {
		super(message, cause);
	}
}
