/*
 * Carries a monitoring profile's name as a serializable bean, exposed through one plain getter and
 * setter.
 */
package com.sybase.sup.admin.vo.monitor;

import java.io.Serializable;

/**
 * Value object representing a monitoring profile.
 */
public class MonitoringProfileVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null until setName is called; the setter stores any value without checking it.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
