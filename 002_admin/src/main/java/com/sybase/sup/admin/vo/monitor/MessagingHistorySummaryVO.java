package com.sybase.sup.admin.vo.monitor;

import com.sybase.sup.admin.util.domainlog.format.FieldFormat;

import java.io.Serializable;

/**
 * Value object representing the summary of the messaging history.
 * Its FieldFormat fields are the columns of its CSV export.
 */
public class MessagingHistorySummaryVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The domain. */
    @FieldFormat(index = 0)
    private String domainName;

    /** The package. */
    @FieldFormat(index = 1)
    private String packageName;

    /** The time of the last message received. */
    @FieldFormat(index = 2, type = FieldFormat.Type.DATE_TIME)
    private Long lastTimeIn;

    /** The time of the last message sent. */
    @FieldFormat(index = 3, type = FieldFormat.Type.DATE_TIME)
    private Long lastTimeOut;

    /** The count of subscription commands. */
    @FieldFormat(index = 4)
    private long subscriptionCommandCount;

    /** The total errors. */
    @FieldFormat(index = 5)
    private long totalErrors;

    /** The total messages received. */
    @FieldFormat(index = 6)
    private long totalMessagesReceived;

    /** The total messages sent. */
    @FieldFormat(index = 7)
    private long totalMessagesSent;

    /** The total operation replays. */
    @FieldFormat(index = 8)
    private long totalOperationReplays;

    /** The total payload received in bytes. */
    @FieldFormat(index = 9)
    private long totalPayloadReceived;

    /** The total payload sent in bytes. */
    @FieldFormat(index = 10)
    private long totalPayloadSent;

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
     * @return the time of the last message received
     */
    public Long getLastTimeIn() {
        return lastTimeIn;
    }

    /**
     * @param lastTimeIn
     *            the time of the last message received
     */
    public void setLastTimeIn(Long lastTimeIn) {
        this.lastTimeIn = lastTimeIn;
    }

    /**
     * @return the time of the last message sent
     */
    public Long getLastTimeOut() {
        return lastTimeOut;
    }

    /**
     * @param lastTimeOut
     *            the time of the last message sent
     */
    public void setLastTimeOut(Long lastTimeOut) {
        this.lastTimeOut = lastTimeOut;
    }

    /**
     * @return the count of subscription commands
     */
    public long getSubscriptionCommandCount() {
        return subscriptionCommandCount;
    }

    /**
     * @param subscriptionCommandCount
     *            the count of subscription commands
     */
    public void setSubscriptionCommandCount(long subscriptionCommandCount) {
        this.subscriptionCommandCount = subscriptionCommandCount;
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
     * @return the total messages received
     */
    public long getTotalMessagesReceived() {
        return totalMessagesReceived;
    }

    /**
     * @param totalMessagesReceived
     *            the total messages received
     */
    public void setTotalMessagesReceived(long totalMessagesReceived) {
        this.totalMessagesReceived = totalMessagesReceived;
    }

    /**
     * @return the total messages sent
     */
    public long getTotalMessagesSent() {
        return totalMessagesSent;
    }

    /**
     * @param totalMessagesSent
     *            the total messages sent
     */
    public void setTotalMessagesSent(long totalMessagesSent) {
        this.totalMessagesSent = totalMessagesSent;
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

    /**
     * @return the total payload received in bytes
     */
    public long getTotalPayloadReceived() {
        return totalPayloadReceived;
    }

    /**
     * @param totalPayloadReceived
     *            the total payload received in bytes
     */
    public void setTotalPayloadReceived(long totalPayloadReceived) {
        this.totalPayloadReceived = totalPayloadReceived;
    }

    /**
     * @return the total payload sent in bytes
     */
    public long getTotalPayloadSent() {
        return totalPayloadSent;
    }

    /**
     * @param totalPayloadSent
     *            the total payload sent in bytes
     */
    public void setTotalPayloadSent(long totalPayloadSent) {
        this.totalPayloadSent = totalPayloadSent;
    }
}
