package com.sybase.sup.admin.vo.monitor;

import java.io.Serializable;

/**
 * Value object representing the device notification history.
 */
public class DeviceNotificationHistoryVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
