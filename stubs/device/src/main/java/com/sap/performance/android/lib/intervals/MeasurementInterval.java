// Stand-in for the performance library's measured interval: start and stop times and named counters.
package com.sap.performance.android.lib.intervals;

import java.util.HashMap;
import java.util.Map;

public class MeasurementInterval {
	private final String name;
	private final String kind;
	private final long start = System.currentTimeMillis();
	private long stop;
	private final Map<String, Long> counters = new HashMap<String, Long>();

	public MeasurementInterval(String name, String kind) {
		this.name = name;
		this.kind = kind;
	}

	public void stop() {
		stop = System.currentTimeMillis();
	}

	public synchronized void setCounterValue(String counter, long value) {
		counters.put(counter, value);
	}

	public synchronized String toString() {
		return kind + " " + name + ": " + (stop - start) + " ms " + counters;
	}
}
