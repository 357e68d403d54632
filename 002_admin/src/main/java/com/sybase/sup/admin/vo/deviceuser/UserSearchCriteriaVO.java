package com.sybase.sup.admin.vo.deviceuser;

import java.io.Serializable;

/**
 * Value object representing the search criteria of users.
 */
public class UserSearchCriteriaVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
