// Stand-in for the mobile runtime's trace record of one request: its passport, headers, timings, sizes and response.
package com.sybase.mobile.util.e2etrace.impl;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class E2ETraceMessage {
	private final String passport = UUID.randomUUID().toString().replace("-", "");
	private final Map<String, String> requestHeaders = new LinkedHashMap<String, String>();
	private String request;
	private long firstByteSent, lastByteSent, firstByteRcvd, lastByteRcvd, recBytes, sentBytes;
	private int responseCode;
	private String responseHeaders;

	public String getPassport() {
		return passport;
	}

	public void addRequestHeader(String name, String value) {
		requestHeaders.put(name, value);
	}

	public void setRequest(String request) {
		this.request = request;
	}

	public void setFirstByteSent(long time) {
		this.firstByteSent = time;
	}

	public void setLastByteSent(long time) {
		this.lastByteSent = time;
	}

	public void setFirstByteRcvd(long time) {
		this.firstByteRcvd = time;
	}

	public void setLastByteRcvd(long time) {
		this.lastByteRcvd = time;
	}

	public void setRecBytes(long bytes) {
		this.recBytes = bytes;
	}

	public void setSentBytes(long bytes) {
		this.sentBytes = bytes;
	}

	public void setResponseCode(int responseCode) {
		this.responseCode = responseCode;
	}

	public void setResponseHeaders(String responseHeaders) {
		this.responseHeaders = responseHeaders;
	}

	public String toString() {
		return request + " " + requestHeaders + " -> " + responseCode + " " + responseHeaders + "; sent " + sentBytes
				+ " bytes " + firstByteSent + ".." + lastByteSent + ", received " + recBytes + " bytes "
				+ firstByteRcvd + ".." + lastByteRcvd + ", passport " + passport;
	}
}
