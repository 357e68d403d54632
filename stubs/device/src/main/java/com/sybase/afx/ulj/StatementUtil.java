// Replacement of the client runtime's statement helper: traces a synchronization.
package com.sybase.afx.ulj;

import java.util.logging.Logger;

public class StatementUtil {
	private static final Logger LOG = Logger.getLogger(StatementUtil.class.getName());

	/** Logs (at FINE) which groups are synchronized for which remote id. */
	public static void traceSynchronize(Object connectionProfile, String synchronizationGroups, Object synchronizationContext, String remoteId) {
		LOG.fine("synchronize " + synchronizationGroups + " remoteId=" + remoteId);
	}
}
