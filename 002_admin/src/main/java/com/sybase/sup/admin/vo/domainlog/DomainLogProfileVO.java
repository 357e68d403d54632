/*
 * Holds a domain log profile in a serializable bean: name, description, its traps and whether it
 * is enabled, all null until set.
 */
package com.sybase.sup.admin.vo.domainlog;

import java.io.Serializable;
import java.util.Collection;

/**
 * Value object representing a domain log profile: what createDomainLogProfile gives it.
 */
public class DomainLogProfileVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;

    private String description;

    /**
     * The raw Enum bound of DomainLogTrapVO forces the rawtypes suppression here and on both
     * accessors; the wildcard lets traps over different field enums share this collection, which
     * setDomainLogTraps stores as given.
     */
    @SuppressWarnings("rawtypes")
    private Collection<DomainLogTrapVO<? extends Enum>> domainLogTraps;

    /**
     * Boxed, so null means the flag was never set, which is distinct from false.
     */
    private Boolean enabled;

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

    @SuppressWarnings("rawtypes")
    public Collection<DomainLogTrapVO<? extends Enum>> getDomainLogTraps() {
        return domainLogTraps;
    }

    @SuppressWarnings("rawtypes")
    public void setDomainLogTraps(Collection<DomainLogTrapVO<? extends Enum>> domainLogTraps) {
        this.domainLogTraps = domainLogTraps;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
