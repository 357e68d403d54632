package com.sybase.sup.admin.vo.monitor;

import java.io.Serializable;

/**
 * Value object representing a replication request.
 */
public class ReplicationRequestVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
