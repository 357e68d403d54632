/*
 * Wraps a list of LogRecord objects and exposes them as OperationLog entries; the other getters
 * return fixed values (0, an empty string or the epoch Date) whatever the records hold.
 */
package com.sybase.persistence;

import com.sybase.collections.GenericList;

import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

public class SyncResult {
	private GenericList<LogRecord> records = new GenericList<LogRecord>();
	
	public SyncResult(GenericList<LogRecord> recordList) {
		records = recordList;
	}
	
	public int getBadPlaybackCount() {
		return 0;
	}
	public String getErrorCategory() {
		return "";
	}
	public String getErrorMessage() {
		return "";
	}
	public Date getLastGoodPlayback() {
		return new Date(0);
	}
	public Date getLastPlayback() {
		return new Date(0);
	}
	/**
	 * Each call builds new OperationLog wrappers, so two enumerations never share objects.
	 */
	public Enumeration getOperationLog() {
		Vector vector = new Vector();
		for (int i=0; i<records.size(); i++) {
			vector.addElement(new OperationLog(records.get(i)));
		}
		return vector.elements();
	}
}
