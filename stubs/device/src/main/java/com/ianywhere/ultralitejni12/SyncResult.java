// Embedded database API replacement: counts and errors of the running or last synchronization.
package com.ianywhere.ultralitejni12;

public class SyncResult {
	String currentTableName;
	long receivedByteCount;
	int receivedRowCount;
	long sentByteCount;
	int sentRowCount;
	int streamErrorCode;
	String streamErrorMessage;
	int authValue;
	boolean partialDownloadRetained;

	public String getCurrentTableName() {
		return currentTableName;
	}

	public long getReceivedByteCount() {
		return receivedByteCount;
	}

	public int getReceivedRowCount() {
		return receivedRowCount;
	}

	public long getSentByteCount() {
		return sentByteCount;
	}

	public int getSentRowCount() {
		return sentRowCount;
	}

	public int getStreamErrorCode() {
		return streamErrorCode;
	}

	public String getStreamErrorMessage() {
		return streamErrorMessage;
	}

	public int getAuthValue() {
		return authValue;
	}

	public boolean getPartialDownloadRetained() {
		return partialDownloadRetained;
	}
}
