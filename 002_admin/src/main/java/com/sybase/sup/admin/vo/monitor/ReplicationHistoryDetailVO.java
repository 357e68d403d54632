package com.sybase.sup.admin.vo.monitor;

import com.sybase.sup.admin.util.domainlog.format.FieldFormat;

import java.io.Serializable;

/**
 * Value object representing the details of the replication history.
 * Its FieldFormat fields are the columns of its CSV export.
 */
public class ReplicationHistoryDetailVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The user. */
    @FieldFormat(index = 0)
    private String user;

    /** The device. */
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

    /** The operation. */
    @FieldFormat(index = 5)
    private String operationName;

    /** The synchronization phase. */
    @FieldFormat(index = 6)
    private String syncPhase;

    /** The time the synchronization started. */
    @FieldFormat(index = 7, type = FieldFormat.Type.DATE_TIME)
    private Long startTime;

    /** The time the synchronization finished. */
    @FieldFormat(index = 8, type = FieldFormat.Type.DATE_TIME)
    private Long finishTime;

    /** The bytes transferred. */
    @FieldFormat(index = 9)
    private long bytesTransferred;

    /** The total bytes sent. */
    @FieldFormat(index = 10)
    private long totalBytesSent;

    /** The total rows sent. */
    @FieldFormat(index = 11)
    private long totalRowsSent;

    /** Whether the synchronization failed. */
    @FieldFormat(index = 12)
    private boolean error;

    /**
     * @return the user
     */
    public String getUser() {
        return user;
    }

    /**
     * @param user
     *            the user
     */
    public void setUser(String user) {
        this.user = user;
    }

    /**
     * @return the device
     */
    public String getDevice() {
        return device;
    }

    /**
     * @param device
     *            the device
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
     * @return the operation
     */
    public String getOperationName() {
        return operationName;
    }

    /**
     * @param operationName
     *            the operation
     */
    public void setOperationName(String operationName) {
        this.operationName = operationName;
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
     * @return the time the synchronization started
     */
    public Long getStartTime() {
        return startTime;
    }

    /**
     * @param startTime
     *            the time the synchronization started
     */
    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    /**
     * @return the time the synchronization finished
     */
    public Long getFinishTime() {
        return finishTime;
    }

    /**
     * @param finishTime
     *            the time the synchronization finished
     */
    public void setFinishTime(Long finishTime) {
        this.finishTime = finishTime;
    }

    /**
     * @return the bytes transferred
     */
    public long getBytesTransferred() {
        return bytesTransferred;
    }

    /**
     * @param bytesTransferred
     *            the bytes transferred
     */
    public void setBytesTransferred(long bytesTransferred) {
        this.bytesTransferred = bytesTransferred;
    }

    /**
     * @return the total bytes sent
     */
    public long getTotalBytesSent() {
        return totalBytesSent;
    }

    /**
     * @param totalBytesSent
     *            the total bytes sent
     */
    public void setTotalBytesSent(long totalBytesSent) {
        this.totalBytesSent = totalBytesSent;
    }

    /**
     * @return the total rows sent
     */
    public long getTotalRowsSent() {
        return totalRowsSent;
    }

    /**
     * @param totalRowsSent
     *            the total rows sent
     */
    public void setTotalRowsSent(long totalRowsSent) {
        this.totalRowsSent = totalRowsSent;
    }

    /**
     * @return whether the synchronization failed
     */
    public boolean isError() {
        return error;
    }

    /**
     * @param error
     *            whether the synchronization failed
     */
    public void setError(boolean error) {
        this.error = error;
    }
}
