package com.sybase.sup.admin.vo.monitor;

import com.sybase.sup.admin.util.domainlog.format.FieldFormat;

import java.io.Serializable;

/**
 * Value object representing the device notification history.
 * Its FieldFormat fields are the columns of its CSV export.
 */
public class DeviceNotificationHistoryVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The user. */
    @FieldFormat(index = 0)
    private String userName;

    /** The device. */
    @FieldFormat(index = 1)
    private String deviceId;

    /** The domain. */
    @FieldFormat(index = 2)
    private String domain;

    /** The package. */
    @FieldFormat(index = 3)
    private String packageName;

    /** The publication. */
    @FieldFormat(index = 4)
    private String publication;

    /** The subscription. */
    @FieldFormat(index = 5)
    private String subscriptionId;

    /** The time of the notification. */
    @FieldFormat(index = 6, type = FieldFormat.Type.DATE_TIME)
    private Long notificationTime;

    /**
     * @return the user
     */
    public String getUserName() {
        return userName;
    }

    /**
     * @param userName
     *            the user
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * @return the device
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * @param deviceId
     *            the device
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * @return the domain
     */
    public String getDomain() {
        return domain;
    }

    /**
     * @param domain
     *            the domain
     */
    public void setDomain(String domain) {
        this.domain = domain;
    }

    /**
     * @return the package
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * @param packageName
     *            the package
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * @return the publication
     */
    public String getPublication() {
        return publication;
    }

    /**
     * @param publication
     *            the publication
     */
    public void setPublication(String publication) {
        this.publication = publication;
    }

    /**
     * @return the subscription
     */
    public String getSubscriptionId() {
        return subscriptionId;
    }

    /**
     * @param subscriptionId
     *            the subscription
     */
    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    /**
     * @return the time of the notification
     */
    public Long getNotificationTime() {
        return notificationTime;
    }

    /**
     * @param notificationTime
     *            the time of the notification
     */
    public void setNotificationTime(Long notificationTime) {
        this.notificationTime = notificationTime;
    }
}
