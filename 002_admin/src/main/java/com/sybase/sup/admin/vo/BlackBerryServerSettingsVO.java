package com.sybase.sup.admin.vo;

import java.io.Serializable;

/**
 * Value object representing the BlackBerry server settings.
 */
public class BlackBerryServerSettingsVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The BlackBerry server's name, as removeBlackBerryServerConfiguration names it.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
