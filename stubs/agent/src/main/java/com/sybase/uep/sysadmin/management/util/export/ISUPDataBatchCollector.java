// Replacement of the admin server's export utility: collects the records of an export batch by batch.
package com.sybase.uep.sysadmin.management.util.export;

import com.sybase.sup.admin.exception.SUPATException;

import java.util.Collection;

public interface ISUPDataBatchCollector {

	/**
	 * Goes back to the first record.
	 */
	void rewind();

	boolean hasNextBatch();

	Collection<? extends Object> collectNextBatch() throws SUPATException;
}
