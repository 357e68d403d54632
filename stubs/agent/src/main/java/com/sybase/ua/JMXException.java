// Replacement of the agent client's API: the JMX connection to the agent failed.
package com.sybase.ua;

public class JMXException extends Exception {

	private static final long serialVersionUID = 1L;

	public JMXException(String title, String detail) {
		super(title + ": " + detail);
	}
}
