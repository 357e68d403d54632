package com.sybase.sup.admin.vo;

import java.io.Serializable;

/**
 * Value object representing a replication subscription of a package.
 */
public class RBSSubscriptionVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
