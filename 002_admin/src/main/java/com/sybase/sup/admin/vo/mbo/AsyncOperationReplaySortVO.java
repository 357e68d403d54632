package com.sybase.sup.admin.vo.mbo;

import java.io.Serializable;

/**
 * Value object representing the sort order of asynchronous operation replays.
 */
public class AsyncOperationReplaySortVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
