package com.sybase.sup.admin.vo;

import java.io.Serializable;

/**
 * Value object representing the properties of an operation.
 */
public class OperationVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
