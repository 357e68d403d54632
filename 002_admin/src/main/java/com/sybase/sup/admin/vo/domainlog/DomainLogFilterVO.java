package com.sybase.sup.admin.vo.domainlog;

import com.sybase.sup.admin.enumeration.domainlog.DOMAIN_LOG_CATEGORY;

import java.io.Serializable;

/**
 * Value object representing a domain log filter of one category, saved under its name.
 */
public class DomainLogFilterVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;

    private DOMAIN_LOG_CATEGORY category;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DOMAIN_LOG_CATEGORY getCategory() {
        return category;
    }

    public void setCategory(DOMAIN_LOG_CATEGORY category) {
        this.category = category;
    }
}
