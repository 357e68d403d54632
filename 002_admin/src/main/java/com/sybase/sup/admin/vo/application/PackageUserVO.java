package com.sybase.sup.admin.vo.application;

import java.io.Serializable;

/**
 * Value object representing a package user of an application connection.
 */
public class PackageUserVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
