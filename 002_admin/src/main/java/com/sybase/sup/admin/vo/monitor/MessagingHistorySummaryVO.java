package com.sybase.sup.admin.vo.monitor;

import java.io.Serializable;

/**
 * Value object representing the summary of the messaging history.
 */
public class MessagingHistorySummaryVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
