package com.sybase.sup.admin.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * Value object representing a data refresh error of a mobile business object.
 */
public class DataRefreshErrorVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * When the data refresh failed, as getDataRefreshErrors and deleteDataRefreshErrors select it.
     */
    private Date time;

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }
}
