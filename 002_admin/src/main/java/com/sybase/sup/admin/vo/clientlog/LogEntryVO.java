package com.sybase.sup.admin.vo.clientlog;

import java.io.Serializable;

/**
 * Value object representing a client log entry of a package.
 */
public class LogEntryVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
