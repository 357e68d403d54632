// Replacement of the admin server's export utility: collects monitoring records in batches.
package com.sybase.uep.sysadmin.management.util.export.collect.monitor;

import com.sybase.sup.admin.exception.SUPATException;
import com.sybase.uep.sysadmin.management.util.export.ISUPDataBatchCollector;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Each doCollect fetches the records from getOffset() and calls setLimit with the count of
 * records still to collect from that offset (no limit when it does not); a limit never widens an
 * earlier one. The collector moves the offset past each batch and stops once the limit is reached
 * or a batch comes back empty.
 */
public abstract class SUPMonitorDataCollector implements ISUPDataBatchCollector {

	private final long start;

	private long offset;

	private long remaining;

	public SUPMonitorDataCollector(Long offset) {
		this.start = offset == null ? 0 : offset;
		rewind();
	}

	protected abstract Collection<? extends Object> doCollect() throws SUPATException;

	public Long getOffset() {
		return offset;
	}

	public void setLimit(int limit) {
		remaining = Math.min(remaining, limit);
	}

	public void rewind() {
		offset = start;
		remaining = Long.MAX_VALUE;
	}

	public boolean hasNextBatch() {
		return remaining > 0;
	}

	public Collection<? extends Object> collectNextBatch() throws SUPATException {
		Collection<? extends Object> batch = doCollect();
		if (batch == null) batch = new ArrayList<Object>();
		if (batch.size() > remaining) batch = new ArrayList<Object>(batch).subList(0, (int) remaining);
		if (batch.isEmpty()) remaining = 0;
		offset += batch.size();
		remaining -= batch.size();
		return batch;
	}
}
