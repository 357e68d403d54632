package com.sybase.sup.admin.vo.monitor;

import com.sybase.sup.admin.util.domainlog.format.FieldFormat;

import java.io.Serializable;

/**
 * Value object representing the data change notification history.
 * Its FieldFormat fields are the columns of its CSV export.
 */
public class DataChangeNotificationHistoryVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The domain. */
    @FieldFormat(index = 0)
    private String domain;

    /** The package. */
    @FieldFormat(index = 1)
    private String packageName;

    /** The mobile business object. */
    @FieldFormat(index = 2)
    private String mbo;

    /** The publication. */
    @FieldFormat(index = 3)
    private String publication;

    /** The time of the notification. */
    @FieldFormat(index = 4, type = FieldFormat.Type.DATE_TIME)
    private Long notificationTime;

    /** The processing time in milliseconds. */
    @FieldFormat(index = 5)
    private long processTime;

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
     * @return the mobile business object
     */
    public String getMbo() {
        return mbo;
    }

    /**
     * @param mbo
     *            the mobile business object
     */
    public void setMbo(String mbo) {
        this.mbo = mbo;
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

    /**
     * @return the processing time in milliseconds
     */
    public long getProcessTime() {
        return processTime;
    }

    /**
     * @param processTime
     *            the processing time in milliseconds
     */
    public void setProcessTime(long processTime) {
        this.processTime = processTime;
    }
}
