package com.sybase.sup.admin.vo.monitor;

import java.io.Serializable;

/**
 * Value object representing the data change notification history.
 */
public class DataChangeNotificationHistoryVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
