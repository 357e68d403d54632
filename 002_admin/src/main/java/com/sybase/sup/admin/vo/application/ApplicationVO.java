package com.sybase.sup.admin.vo.application;

import java.io.Serializable;

/**
 * Value object representing an application.
 */
public class ApplicationVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The application's name, as deleteApplications names it.
     */
    private String name;

    /**
     * The application's version.
     */
    private String version;

    /**
     * The application's description.
     */
    private String description;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
