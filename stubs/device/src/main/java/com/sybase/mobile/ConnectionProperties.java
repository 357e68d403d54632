// Stand-in for the mobile runtime's connection properties: HTTP headers and cookies; the host gives no HTTP credentials.
package com.sybase.mobile;

import com.sybase.collections.StringProperties;

public class ConnectionProperties {
	private StringProperties httpHeaders = new StringProperties();
	private final StringProperties httpCookies = new StringProperties();

	/**
	 * Typed by the caller: the credentials class is the persistence module's, built after this one.
	 * The host gives none.
	 */
	public <T> T getHttpCredentials() {
		return null;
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
