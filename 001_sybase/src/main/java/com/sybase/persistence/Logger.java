package com.sybase.persistence;

/**
 * Interface Logger is used to log events with various categories and severity levels.
 * 
 * @see LogRecord
 */

public interface Logger
{
	/**
	 * Returns trace level for logging. All logs having categories and severity
	 * levels that are within the set limit are logged.
	 * 
	 * @return Trace level set
	 */
	public int getLogLevel();
	/**
	 * Sets level upto which logging is done. For example, if you set trace level
	 * as <code> LogLevel.DEBUG<code>, all <code> INFO<code>, <code> WARN<code>,
	 * <code> ERROR<code>, and <code> FATAL<code> logs will be 
	 * logged in addition to the ones with <code> DEBUG<code> severity.
	 * 
	 * @param level Level upto which logging has to be done
	 * @see LogLevel
	 */
	public void setLogLevel(int level);
	
	/**
	 * Creates a new log record object with the specified severity and code.
	 * 
	 * @param level Severity of the new log <code> LogRecord<code> object. Logging 
	 * is done for <code> LogRecord<code> only if the level passed is within the 
	 * log level set.
	 * @param code Code of the new <code> LogRecord<code> object
	 * @return New <code> LogRecord<code> object
	 */
	public LogRecord newLogRecord(int level, String code);

	/**
	 * Adds a new fatal log record to the logging component with a specified message 
	 * Depending upon the log level set, this log record may or may not be 
	 * logged by the Logger.
	 * 
	 * @param message Message of the log record to be added
	 */
	public void fatal(String message);
	/**
	 * Adds a new error log record to the logging component with a specified message 
	 * Depending upon the log level set, this log record may or may not be 
	 * logged by the Logger.
	 * 
	 * @param message Message of the log record to be added
	 */
	public void error(String message);
	/**
	 * Adds a new warning log record to the logging component with a specified message 
	 * Depending upon the log level set, this log record may or may not be 
	 * logged by the Logger.
	 * 
	 * @param message Message of the log record to be added
	 */
	public void warn(String message);
	/**
	 * Adds a new info log record to the logging component with a specified message 
	 * Depending upon the log level set, this log record may or may not be 
	 * logged by the Logger.
	 * 
	 * @param message Message of the log record to be added
	 */
	public void info(String message);
	/**
	 * Adds a new debug log record to the logging component with a specified message 
	 * Depending upon the log level set, this log record may or may not be 
	 * logged by the Logger.
	 * 
	 * @param message Message of the log record to be added
	 */
	public void debug(String message);
	/**
	 * Adds a new trace log record to the logging component with a specified message 
	 * Depending upon the log level set, this log record may or may not be 
	 * logged by the Logger.
	 * 
	 * @param message Message of the log record to be added
	 */
	public void trace(String message);
}
