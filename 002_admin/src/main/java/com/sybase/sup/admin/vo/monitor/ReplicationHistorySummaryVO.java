package com.sybase.sup.admin.vo.monitor;

import java.io.Serializable;

/**
 * Value object representing the summary of the replication history.
 */
public class ReplicationHistorySummaryVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
