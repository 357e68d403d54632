package com.sybase.sup.admin.vo.clientlog;

import java.io.Serializable;

/**
 * Value object representing the search criteria of client logs.
 */
public class ClientLogSearchCriteriaVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
