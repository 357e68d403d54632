// Replacement of the admin server's export utility: collects the records of a range in batches.
package com.sybase.uep.sysadmin.management.util.export;

import com.sybase.sup.admin.exception.SUPATException;

import java.util.Collection;
import java.util.Collections;

/**
 * Collects from offset (0 when null) at most length records (all when null), BATCH_SIZE at a
 * time. The records have ended when a batch comes back shorter than asked, or empty.
 */
public abstract class SUPDataCollectorWithRange implements ISUPDataBatchCollector {

	public static final int BATCH_SIZE = 500;

	private final long offset;

	private final Long length;

	private long collected;

	private boolean ended;

	public SUPDataCollectorWithRange(Long offset, Long length) {
		this.offset = offset == null ? 0 : offset;
		this.length = length;
	}

	protected abstract Collection<? extends Object> doCollectNextBatch(Long currentOffset, Integer currentBatchSize)
			throws Exception;

	public void rewind() {
		collected = 0;
		ended = false;
	}

	public boolean hasNextBatch() {
		return !ended && (length == null || collected < length);
	}

	public Collection<? extends Object> collectNextBatch() throws SUPATException {
		int size = length == null ? BATCH_SIZE : (int) Math.min(BATCH_SIZE, length - collected);
		Collection<? extends Object> batch;
		try {
			batch = doCollectNextBatch(offset + collected, size);
		} catch (Exception e) {
			ended = true;
			throw e instanceof SUPATException ? (SUPATException) e : new SUPATException(e);
		}
		if (batch == null) batch = Collections.emptyList();
		ended = batch.size() < size;
		collected += batch.size();
		return batch;
	}
}
