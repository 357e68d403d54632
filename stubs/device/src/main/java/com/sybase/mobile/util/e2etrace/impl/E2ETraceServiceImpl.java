// Stand-in for the mobile runtime's end-to-end trace service: off unless switched on; keeps the messages added.
package com.sybase.mobile.util.e2etrace.impl;

import java.util.ArrayList;
import java.util.List;

public class E2ETraceServiceImpl {
	public static final String PASSPORT_HEADER_KEY = "passport";

	private static final E2ETraceServiceImpl INSTANCE = new E2ETraceServiceImpl();

	private volatile boolean traceEnabled;
	private final List<E2ETraceMessage> messages = new ArrayList<E2ETraceMessage>();

	public static E2ETraceServiceImpl getInstance() {
		return INSTANCE;
	}

	public boolean isTraceEnabled() {
		return traceEnabled;
	}

	public void setTraceEnabled(boolean traceEnabled) {
		this.traceEnabled = traceEnabled;
	}

	public E2ETraceMessage createNewTraceMessage() {
		return new E2ETraceMessage();
	}

	public synchronized void addMessage(E2ETraceMessage message) {
		messages.add(message);
	}
}
