package com.sybase.sup.admin.vo.deviceuser;

import java.io.Serializable;

/**
 * Value object representing the definition of a device property.
 */
public class PropertyDefinition2VO implements Serializable {
    private static final long serialVersionUID = 1L;
}
