package com.sybase.sup.admin.vo;

import java.io.Serializable;

/**
 * Value object representing the relay server settings of a cluster.
 */
public class RelayServerVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
