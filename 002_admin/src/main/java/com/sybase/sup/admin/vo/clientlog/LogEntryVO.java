/*
 * Holds one client log entry in a serializable bean and tags each of its eleven fields with a
 * FieldFormat index, 0 to 10 in declaration order, so the position of each value can be read from
 * the annotation rather than from the field order. Setters store values unchecked and every field
 * starts null.
 */
package com.sybase.sup.admin.vo.clientlog;

import com.sybase.sup.admin.util.domainlog.format.FieldFormat;

import java.io.Serializable;
import java.util.Date;

/**
 * Value object representing a client log entry of a package. Its exported columns are the
 * CLF fields, in the same order.
 */
public class LogEntryVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The indexes run without gaps up to endTime at 10; a new field should take the next free
     * index, since two fields with one index would claim the same position.
     */
    @FieldFormat(index = 0)
    private String device;

    @FieldFormat(index = 1)
    private String user;

    /**
     * Level is free text here, unlike the server LogEntryVO, which uses a LOG_LEVEL constant.
     */
    @FieldFormat(index = 2)
    private String level;

    @FieldFormat(index = 3)
    private String code;

    @FieldFormat(index = 4)
    private String eisCode;

    @FieldFormat(index = 5)
    private String message;

    @FieldFormat(index = 6)
    private String component;

    @FieldFormat(index = 7)
    private String operation;

    @FieldFormat(index = 8)
    private String requestId;

    /**
     * Only the two Date fields set type to DATE_TIME; the nine String fields leave type at the
     * annotation's default.
     */
    @FieldFormat(index = 9, type = FieldFormat.Type.DATE_TIME)
    private Date startTime;

    @FieldFormat(index = 10, type = FieldFormat.Type.DATE_TIME)
    private Date endTime;

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEisCode() {
        return eisCode;
    }

    public void setEisCode(String eisCode) {
        this.eisCode = eisCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getComponent() {
        return component;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }
}
