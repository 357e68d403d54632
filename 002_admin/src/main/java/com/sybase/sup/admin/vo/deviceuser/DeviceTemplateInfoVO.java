package com.sybase.sup.admin.vo.deviceuser;

import java.io.Serializable;

/**
 * Value object representing a device template.
 */
public class DeviceTemplateInfoVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
