package com.sybase.sup.admin.vo.monitor;

import java.io.Serializable;

/**
 * Value object representing the details of the messaging history.
 */
public class MessagingHistoryDetailVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
