// Stand-in for the mobile runtime's performance agent: off unless isEnabled is set; times named intervals that carry counters.
package com.sybase.mobile.util.perf.impl;

import com.sap.performance.android.lib.intervals.MeasurementInterval;

import java.util.HashMap;
import java.util.Map;

public class PerformanceAgentServiceImpl {
	public static volatile boolean isEnabled = false;

	public static final String HttpRequest = "HttpRequest";
	public static final String COUNTER_TRAFFIC_SENT = "TrafficSent";
	public static final String COUNTER_TRAFFIC_RECEIVED = "TrafficReceived";
	public static final String COUNTER_TRAFFIC_TOTAL = "TrafficTotal";

	private static final PerformanceAgentServiceImpl INSTANCE = new PerformanceAgentServiceImpl();

	private final Map<String, MeasurementInterval> intervals = new HashMap<String, MeasurementInterval>();

	public static PerformanceAgentServiceImpl getInstance() {
		return INSTANCE;
	}

	public synchronized void startInterval(String name, String kind) {
		intervals.put(name, new MeasurementInterval(name, kind));
	}

	public synchronized void stopInterval(String name) {
		MeasurementInterval interval = intervals.get(name);
		if (interval != null) {
			interval.stop();
		}
	}

	/**
	 * The agent keeps its intervals itself.
	 */
	public PerformanceAgentServiceImpl getDelegate() {
		return this;
	}

	public synchronized MeasurementInterval getInterval(String name) {
		return intervals.get(name);
	}
}
