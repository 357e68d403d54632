package com.sybase.sup.admin.vo;

import java.io.Serializable;

/**
 * Value object representing a messaging subscription of a package.
 */
public class MBSSubscriptionVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
