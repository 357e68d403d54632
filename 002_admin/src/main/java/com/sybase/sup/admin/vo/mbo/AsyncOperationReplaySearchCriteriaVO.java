package com.sybase.sup.admin.vo.mbo;

import java.io.Serializable;

/**
 * Value object representing the search criteria of asynchronous operation replays.
 */
public class AsyncOperationReplaySearchCriteriaVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
