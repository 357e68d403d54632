// Replacement of the admin server's type: monitoring records the server answers for an export.
package com.sybase.uep.sysadmin.management.command.monitoradmin;

import java.io.Serializable;
import java.util.Collection;

public class MonitoringData implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Collection<? extends Object> data;

	private final int length;

	/**
	 * @param data
	 *            the records from the offset that was asked for
	 * @param length
	 *            the count of records available from that offset
	 */
	public MonitoringData(Collection<? extends Object> data, int length) {
		this.data = data;
		this.length = length;
	}

	public Collection<? extends Object> getData() {
		return data;
	}

	public int getLength() {
		return length;
	}
}
