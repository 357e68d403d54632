package com.sybase.sup.admin.vo.runtimeDataPurge;

import java.io.Serializable;

/**
 * Value object representing the purge options of client logs.
 */
public class ClientLogPurgeOptionVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
