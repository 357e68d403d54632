/*
 * Holds five strings describing one subscription. Each getter and setter stores or returns its
 * value unchanged, with no validation and no defaults, so any field stays null until it is set.
 */
package com.sybase.sup.admin.vo;

import java.io.Serializable;

/**
 * Value object representing a DOE-C subscription of a package, with the fields it
 * is searched and sorted by.
 */
public class DOECSubscriptionVO implements Serializable {
    /**
     * Serialized instances can be read back only by a class with this same value.
     */
    private static final long serialVersionUID = 1L;

    private String applicationName;

    private String clientId;

    private String deviceId;

    private String queueName;

    private String userName;

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getQueueName() {
        return queueName;
    }

    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
