/*
 * Holds one replication subscription in a serializable bean: device, sync group, user and last
 * active date, each null until its setter stores a value unchecked.
 */
package com.sybase.sup.admin.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * Value object representing a replication subscription of a package, with the fields it
 * is searched and sorted by.
 */
public class RBSSubscriptionVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String deviceId;

    private String syncGroup;

    private String userName;

    /**
     * The getter hands out this same Date, so changes a caller makes to it show through here.
     */
    private Date lastActiveDate;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getSyncGroup() {
        return syncGroup;
    }

    public void setSyncGroup(String syncGroup) {
        this.syncGroup = syncGroup;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Date getLastActiveDate() {
        return lastActiveDate;
    }

    public void setLastActiveDate(Date lastActiveDate) {
        this.lastActiveDate = lastActiveDate;
    }
}
