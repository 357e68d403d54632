package com.sybase.sup.admin.vo.monitor;

import com.sybase.sup.admin.util.domainlog.format.FieldFormat;

import java.io.Serializable;

/**
 * Value object representing a replication request.
 * Its FieldFormat fields are the columns of its CSV export.
 */
public class ReplicationRequestVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The user that sent the request. */
    @FieldFormat(index = 0)
    private String user;

    /** The device that sent the request. */
    @FieldFormat(index = 1)
    private String device;

    /** The domain. */
    @FieldFormat(index = 2)
    private String domainName;

    /** The package. */
    @FieldFormat(index = 3)
    private String packageName;

    /** The mobile business object. */
    @FieldFormat(index = 4)
    private String mboName;

    /** The synchronization phase. */
    @FieldFormat(index = 5)
    private String syncPhase;

    /** The time the request started. */
    @FieldFormat(index = 6, type = FieldFormat.Type.DATE_TIME)
    private Long startTime;

    /**
     * @return the user that sent the request
     */
    public String getUser() {
        return user;
    }

    /**
     * @param user
     *            the user that sent the request
     */
    public void setUser(String user) {
        this.user = user;
    }

    /**
     * @return the device that sent the request
     */
    public String getDevice() {
        return device;
    }

    /**
     * @param device
     *            the device that sent the request
     */
    public void setDevice(String device) {
        this.device = device;
    }

    /**
     * @return the domain
     */
    public String getDomainName() {
        return domainName;
    }

    /**
     * @param domainName
     *            the domain
     */
    public void setDomainName(String domainName) {
        this.domainName = domainName;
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
    public String getMboName() {
        return mboName;
    }

    /**
     * @param mboName
     *            the mobile business object
     */
    public void setMboName(String mboName) {
        this.mboName = mboName;
    }

    /**
     * @return the synchronization phase
     */
    public String getSyncPhase() {
        return syncPhase;
    }

    /**
     * @param syncPhase
     *            the synchronization phase
     */
    public void setSyncPhase(String syncPhase) {
        this.syncPhase = syncPhase;
    }

    /**
     * @return the time the request started
     */
    public Long getStartTime() {
        return startTime;
    }

    /**
     * @param startTime
     *            the time the request started
     */
    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }
}
