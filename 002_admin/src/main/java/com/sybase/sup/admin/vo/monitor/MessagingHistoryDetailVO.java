package com.sybase.sup.admin.vo.monitor;

import com.sybase.sup.admin.util.domainlog.format.FieldFormat;

import java.io.Serializable;

/**
 * Value object representing the details of the messaging history.
 * Its FieldFormat fields are the columns of its CSV export.
 */
public class MessagingHistoryDetailVO implements Serializable {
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
    private String mbo;

    /** The operation. */
    @FieldFormat(index = 5)
    private String operationName;

    /** The message type. */
    @FieldFormat(index = 6)
    private String messageType;

    /** The time processing started. */
    @FieldFormat(index = 7, type = FieldFormat.Type.DATE_TIME)
    private Long startTime;

    /** The time processing finished. */
    @FieldFormat(index = 8, type = FieldFormat.Type.DATE_TIME)
    private Long finishTime;

    /** The processing time in milliseconds. */
    @FieldFormat(index = 9)
    private long processTime;

    /** The payload size in bytes. */
    @FieldFormat(index = 10)
    private long payloadSize;

    /** Whether the message failed. */
    @FieldFormat(index = 11)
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
     * @return the message type
     */
    public String getMessageType() {
        return messageType;
    }

    /**
     * @param messageType
     *            the message type
     */
    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    /**
     * @return the time processing started
     */
    public Long getStartTime() {
        return startTime;
    }

    /**
     * @param startTime
     *            the time processing started
     */
    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    /**
     * @return the time processing finished
     */
    public Long getFinishTime() {
        return finishTime;
    }

    /**
     * @param finishTime
     *            the time processing finished
     */
    public void setFinishTime(Long finishTime) {
        this.finishTime = finishTime;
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

    /**
     * @return the payload size in bytes
     */
    public long getPayloadSize() {
        return payloadSize;
    }

    /**
     * @param payloadSize
     *            the payload size in bytes
     */
    public void setPayloadSize(long payloadSize) {
        this.payloadSize = payloadSize;
    }

    /**
     * @return whether the message failed
     */
    public boolean isError() {
        return error;
    }

    /**
     * @param error
     *            whether the message failed
     */
    public void setError(boolean error) {
        this.error = error;
    }
}
