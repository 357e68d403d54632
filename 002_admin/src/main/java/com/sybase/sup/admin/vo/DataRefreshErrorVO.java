package com.sybase.sup.admin.vo;

import java.io.Serializable;

/**
 * Value object representing a data refresh error of a mobile business object.
 */
public class DataRefreshErrorVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
