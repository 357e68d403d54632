/*
 * Holds one server log entry in a serializable bean: the bucket and logger that wrote it, its
 * message, thread, time, position and level. Every field starts null and each setter stores its
 * argument unchecked, so readers must allow for unset values.
 */
package com.sybase.sup.admin.vo;

import com.sybase.sup.admin.enumeration.LOG_LEVEL;

import java.io.Serializable;
import java.util.Date;

/**
 * Value object representing a server log entry.
 */
public class LogEntryVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String bucket;

    private String logger;

    private String message;

    private String thread;

    /**
     * The getter returns this same Date object, so a caller that changes it changes the entry too.
     */
    private Date timestamp;

    private LogPositionVO position;

    /**
     * Unlike the client log entry, the level here is a LOG_LEVEL constant, not free text.
     */
    private LOG_LEVEL level;

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getLogger() {
        return logger;
    }

    public void setLogger(String logger) {
        this.logger = logger;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getThread() {
        return thread;
    }

    public void setThread(String thread) {
        this.thread = thread;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public LogPositionVO getPosition() {
        return position;
    }

    public void setPosition(LogPositionVO position) {
        this.position = position;
    }

    public LOG_LEVEL getLevel() {
        return level;
    }

    public void setLevel(LOG_LEVEL level) {
        this.level = level;
    }
}
