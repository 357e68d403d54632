package com.sybase.persistence;

public abstract class LogLevel {
	/**
	 * Level specifying trace level for logging. <code> TRACE <code> is the 
	 * lowest level.
	 */
	public static final int TRACE = 1;
	/**
	 * Level specifying debug level for logging.
	 */
	public static final int DEBUG = 2;
	/**
	 * Level specifying information level for logging.
	 */
	public static final int INFO = 3;
	/**
	 * Level specifying warning level for logging.
	 */
	public static final int WARN = 4;
	/**
	 * Level specifying error level for logging.
	 */
	public static final int ERROR = 5;
	/**
	 * Level specifying fatal level for logging.
	 */
	public static final int FATAL = 6;
	/**
	 * Level specifying that logging is disabled. There will be no logging
	 * if you specify this level.
	 */
	public static final int OFF = 7;
	
	/**
	 * Returns negative value, 0, 1 either as follows:
	 * <table>
	 * <tr><td>Negative integer</td><td>if the first log level is lower than the second one</td></tr>
	 * <tr><td>Zero</td><td>if the first log level is the same as the second one</td></tr>
	 * <tr><td>Positive integer</td><td>if the first log level is higher than the second one</td></tr>
	 * </table>
	 */
	public static int compareLevels(int level1, int level2) {
		// A plain numeric comparison, since levels rise from TRACE = 1 to OFF = 7. For example,
		// compareLevels(WARN, DEBUG) compares 4 with 2 and gives 1.
		if(level1 == level2) {
			return 0;
		} else if(level1 > level2) {
			return 1;
		} else {
			return -1;
		}
	}
	
	public static String toString(int level) {
		String result = null;
		switch(level) {
		case TRACE:
			result = "TRACE";
			break;
		case DEBUG:
			result = "DEBUG";
			break;
		case INFO:
			result = "INFO";
			break;
		case WARN:
			result = "WARN";
			break;
		case ERROR:
			result = "ERROR";
			break;
		case FATAL:
			result = "FATAL";
			break;
			// Any number outside 1 to 6, such as 0 or 8, also yields "OFF".
			default:
				result = "OFF";
				break;
		}
		return result;
	}
	
	public static int valueOf(String level) {
		// Matching is case-insensitive, so "warn" gives 4. A null argument throws
		// NullPointerException here.
		String levelUpper = level.toUpperCase();
		if("TRACE".equals(levelUpper)) {
			return TRACE;
		}
		if("DEBUG".equals(levelUpper)) {
			return DEBUG;
		}
		if("INFO".equals(levelUpper)) {
			return INFO;
		}
		if("WARN".equals(levelUpper)) {
			return WARN;
		}
		if("ERROR".equals(levelUpper)) {
			return ERROR;
		}
		if("FATAL".equals(levelUpper)) {
			return FATAL;
		}
		// Any unrecognised name falls back to OFF, which turns logging off rather than failing.
		return OFF;
	}
}
