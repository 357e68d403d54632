/*
 * Serializable holder for one sync group: its name, the MBO names it covers and two Long
 * intervals, each kept as a plain getter/setter pair with no checks.
 */
package com.sybase.sup.admin.vo;

import java.io.Serializable;
import java.util.Collection;

public class SyncGroupVO implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;
    private Collection<String> mboNames;
    /**
     * Both intervals are boxed, so either may be null; this class fixes no unit or range for them.
     */
    private Long syncInterval;
    private Long pushInterval;

    public Collection<String> getMboNames() {
        return mboNames;
    }

    public void setMboNames(Collection<String> mboNames) {
        this.mboNames = mboNames;
    }

    public Long getSyncInterval() {
        return syncInterval;
    }

    public void setSyncInterval(Long syncInterval) {
        this.syncInterval = syncInterval;
    }

    public Long getPushInterval() {
        return pushInterval;
    }

    public void setPushInterval(Long pushInterval) {
        this.pushInterval = pushInterval;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
