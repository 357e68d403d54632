package com.sybase.sup.admin.vo.monitor;

import java.io.Serializable;

/**
 * Value object representing the details of the replication history.
 */
public class ReplicationHistoryDetailVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
