package com.sybase.sup.admin.vo.deviceuser;

import java.io.Serializable;

/**
 * Value object representing the sort order of users.
 */
public class UserSortVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
