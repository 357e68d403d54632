// Stand-in for the mobile runtime's connection properties: HTTP credentials, headers and cookies.
package com.sybase.mobile;

import com.sybase.collections.StringProperties;

public class ConnectionProperties {
	private Object httpCredentials;
	private StringProperties httpHeaders = new StringProperties();
	private final StringProperties httpCookies = new StringProperties();

	/**
	 * Typed by the caller: the credentials class is the persistence module's, built after this one.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getHttpCredentials() {
		return (T) httpCredentials;
	}

	public void setHttpCredentials(Object httpCredentials) {
		this.httpCredentials = httpCredentials;
	}

	public StringProperties getHttpHeaders() {
		return httpHeaders;
	}

	public void setHttpHeaders(StringProperties httpHeaders) {
		this.httpHeaders = httpHeaders;
	}

	public StringProperties getHttpCookies() {
		return httpCookies;
	}
}
