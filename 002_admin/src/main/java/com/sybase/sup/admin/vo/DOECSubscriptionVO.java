package com.sybase.sup.admin.vo;

import java.io.Serializable;

/**
 * Value object representing a DOE-C subscription of a package.
 */
public class DOECSubscriptionVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
