package com.sybase.persistence;

/**
 * One entry of a synchronization's operation log, read from a log record.
 */
public class OperationLog {
	private LogRecord _record;

	public OperationLog(LogRecord record) {
		_record = record;
	}

	public LogRecord getLogRecord() {
		return _record;
	}
}
