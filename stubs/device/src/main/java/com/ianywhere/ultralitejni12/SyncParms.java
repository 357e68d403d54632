// placeholder: replaced by the working embedded-database replacement
package com.ianywhere.ultralitejni12;

public class SyncParms {
	public StreamHTTPParms getStreamParms() {
		return null;
	}

	public void setPassword(String password) {
	}

	public void setUploadOnly(boolean uploadOnly) {
	}

	public void setAuthenticationParms(String authenticationParms) {
	}

	public void setPublications(String publications) {
	}

	public void setTableOrder(String tableOrder) {
	}

	public void setKeepPartialDownload(boolean keep) {
	}

	public boolean getKeepPartialDownload() {
		return false;
	}

	public void setResumePartialDownload(boolean resume) {
	}

	public boolean getResumePartialDownload() {
		return false;
	}

	public void setSyncObserver(SyncObserver observer) {
	}

	public SyncObserver getSyncObserver() {
		return null;
	}

	public SyncResult getSyncResult() {
		return null;
	}
}
