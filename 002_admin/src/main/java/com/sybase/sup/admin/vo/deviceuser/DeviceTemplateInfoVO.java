package com.sybase.sup.admin.vo.deviceuser;

import java.io.Serializable;

/**
 * Value object representing a device template.
 */
public class DeviceTemplateInfoVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The template's name, as deleteDeviceTemplates names it.
     */
    private String name;

    /**
     * The template's description.
     */
    private String description;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
