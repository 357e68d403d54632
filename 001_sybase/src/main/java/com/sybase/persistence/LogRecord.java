package com.sybase.persistence;

import java.sql.Timestamp;

/**
 * Definition of logging. 
 * 
 */
public interface LogRecord {
	/*
	 * Set and get methods for each field of the log record
	 */
	public long getMessageId();
	public void setMessageId(long messageId);
	/**
	 * Level is an int, like the level taken by Logger.newLogRecord.
	 */
	public int getLevel();
	public void setLevel(int level);
	/**
	 * The code is stored as an int, while Logger.newLogRecord takes the code as a String.
	 */
	public int getCode();
	public void setCode(int code);
	public String getEisCode();
	public void setEisCode(String eisCode);
	public String getMessage();
	public void setMessage(String message);
	public String getComponent();
	public void setComponent(String component);
	public String getEntityKey();
	public void setEntityKey(String entityKey);
	public String getOperation();
	public void setOperation(String operation);
	public String getRequestId();
	public void setRequestId(String requestId);
	/**
	 * Uses java.sql.Timestamp, not java.util.Date.
	 */
	public Timestamp getTimestamp();
	public void setTimestamp(Timestamp timestamp);
	
	/**
	 * Create log record.
	 */
	public void create();

	/**
	 * Update log record.
	 */
	public void update();

	/**
	 * Delete log record.
	 */
	public void delete();

	/**
	 * Save log record.
	 */
	public void save();

	/**
	 * Submit pending logging operations.
	 */
	public void submitPending();

	/**
	 * Cancel pending logging operations.
	 */
	public void cancelPending();
	
	/**
	 * Check if this log record is pending i.e. isn't submitted to backend
	 * @return true if it is pending and false if it isn't
	 */
	public boolean isPending();
}
