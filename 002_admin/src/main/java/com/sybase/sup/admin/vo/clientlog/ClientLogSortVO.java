package com.sybase.sup.admin.vo.clientlog;

import java.io.Serializable;

/**
 * Value object representing the sort order of client logs.
 */
public class ClientLogSortVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
