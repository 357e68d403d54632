// placeholder: replaced by the working embedded-database replacement
package com.ianywhere.ultralitejni12;

public class SyncResult {
	public String getCurrentTableName() {
		return null;
	}

	public long getReceivedByteCount() {
		return 0;
	}

	public int getReceivedRowCount() {
		return 0;
	}

	public long getSentByteCount() {
		return 0;
	}

	public int getSentRowCount() {
		return 0;
	}

	public int getStreamErrorCode() {
		return 0;
	}

	public String getStreamErrorMessage() {
		return null;
	}

	public int getAuthValue() {
		return 0;
	}

	public boolean getPartialDownloadRetained() {
		return false;
	}
}
