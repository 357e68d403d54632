// Embedded database API replacement: what one synchronization sends and how it runs.
package com.ianywhere.ultralitejni12;

public class SyncParms {
	private final StreamHTTPParms streamParms;
	private final String userName;
	private final String scriptVersion;
	private final SyncResult syncResult = new SyncResult();
	private String password;
	private boolean uploadOnly;
	private String authenticationParms;
	private String publications;
	private String tableOrder;
	private boolean keepPartialDownload;
	private boolean resumePartialDownload;
	private SyncObserver syncObserver;

	SyncParms(StreamHTTPParms streamParms, String userName, String scriptVersion) {
		this.streamParms = streamParms;
		this.userName = userName;
		this.scriptVersion = scriptVersion;
	}

	public StreamHTTPParms getStreamParms() {
		return streamParms;
	}

	public String getUserName() {
		return userName;
	}

	public String getScriptVersion() {
		return scriptVersion;
	}

	public SyncResult getSyncResult() {
		return syncResult;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public boolean getUploadOnly() {
		return uploadOnly;
	}

	public void setUploadOnly(boolean uploadOnly) {
		this.uploadOnly = uploadOnly;
	}

	public String getAuthenticationParms() {
		return authenticationParms;
	}

	public void setAuthenticationParms(String authenticationParms) {
		this.authenticationParms = authenticationParms;
	}

	/** Comma list of publication names. */
	public String getPublications() {
		return publications;
	}

	public void setPublications(String publications) {
		this.publications = publications;
	}

	public String getTableOrder() {
		return tableOrder;
	}

	public void setTableOrder(String tableOrder) {
		this.tableOrder = tableOrder;
	}

	public boolean getKeepPartialDownload() {
		return keepPartialDownload;
	}

	public void setKeepPartialDownload(boolean keepPartialDownload) {
		this.keepPartialDownload = keepPartialDownload;
	}

	public boolean getResumePartialDownload() {
		return resumePartialDownload;
	}

	public void setResumePartialDownload(boolean resumePartialDownload) {
		this.resumePartialDownload = resumePartialDownload;
	}

	public SyncObserver getSyncObserver() {
		return syncObserver;
	}

	public void setSyncObserver(SyncObserver syncObserver) {
		this.syncObserver = syncObserver;
	}
}
