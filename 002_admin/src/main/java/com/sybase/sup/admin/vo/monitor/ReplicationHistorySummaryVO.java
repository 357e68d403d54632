package com.sybase.sup.admin.vo.monitor;

import com.sybase.sup.admin.util.domainlog.format.FieldFormat;

import java.io.Serializable;

/**
 * Value object representing the summary of the replication history.
 * Its FieldFormat fields are the columns of its CSV export.
 */
public class ReplicationHistorySummaryVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The domain. */
    @FieldFormat(index = 0)
    private String domainName;

    /** The package. */
    @FieldFormat(index = 1)
    private String packageName;

    /** The time of the first synchronization. */
    @FieldFormat(index = 2, type = FieldFormat.Type.DATE_TIME)
    private Long startTime;

    /** The synchronization time in milliseconds. */
    @FieldFormat(index = 3)
    private long syncTime;

    /** The total bytes received. */
    @FieldFormat(index = 4)
    private long totalBytesReceived;

    /** The total bytes sent. */
    @FieldFormat(index = 5)
    private long totalBytesSent;

    /** The total rows sent. */
    @FieldFormat(index = 6)
    private long totalRowsSent;

    /** The total errors. */
    @FieldFormat(index = 7)
    private long totalErrors;

    /** The total operation replays. */
    @FieldFormat(index = 8)
    private long totalOperationReplays;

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
     * @return the time of the first synchronization
     */
    public Long getStartTime() {
        return startTime;
    }

    /**
     * @param startTime
     *            the time of the first synchronization
     */
    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    /**
     * @return the synchronization time in milliseconds
     */
    public long getSyncTime() {
        return syncTime;
    }

    /**
     * @param syncTime
     *            the synchronization time in milliseconds
     */
    public void setSyncTime(long syncTime) {
        this.syncTime = syncTime;
    }

    /**
     * @return the total bytes received
     */
    public long getTotalBytesReceived() {
        return totalBytesReceived;
    }

    /**
     * @param totalBytesReceived
     *            the total bytes received
     */
    public void setTotalBytesReceived(long totalBytesReceived) {
        this.totalBytesReceived = totalBytesReceived;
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
     * @return the total errors
     */
    public long getTotalErrors() {
        return totalErrors;
    }

    /**
     * @param totalErrors
     *            the total errors
     */
    public void setTotalErrors(long totalErrors) {
        this.totalErrors = totalErrors;
    }

    /**
     * @return the total operation replays
     */
    public long getTotalOperationReplays() {
        return totalOperationReplays;
    }

    /**
     * @param totalOperationReplays
     *            the total operation replays
     */
    public void setTotalOperationReplays(long totalOperationReplays) {
        this.totalOperationReplays = totalOperationReplays;
    }
}
