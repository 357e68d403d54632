package com.sybase.sup.admin.vo.deviceuser;

import java.io.Serializable;

/**
 * Value object representing the search criteria of devices by their messaging properties.
 */
public class MBSPropertiesSearchCriteriaVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
