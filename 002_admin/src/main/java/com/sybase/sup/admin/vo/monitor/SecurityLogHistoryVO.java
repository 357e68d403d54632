package com.sybase.sup.admin.vo.monitor;

import java.io.Serializable;

/**
 * Value object representing the security log history.
 */
public class SecurityLogHistoryVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
