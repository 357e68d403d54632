package com.sybase.sup.admin.vo.application;

import java.io.Serializable;

/**
 * Value object representing an application connection.
 */
public class ApplicationConnectionVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
