package com.sybase.sup.admin.vo.application;

import java.io.Serializable;

/**
 * Value object representing a package of an application.
 */
public class ApplicationPackageVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
