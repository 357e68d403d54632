package com.sybase.sup.admin.vo;

import java.io.Serializable;

/**
 * Value object representing a server of a cluster.
 */
public class ServerVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
