package com.sybase.persistence;

/**
 * Optional parameters to the synchronization request
 */
public class SynchronizationParameters {
	/**
	 * Defaults: doPlayback true, both only-flags false, everything else null.
	 */
	private Connection connection = null;
	private String[] mboNames = null;
	private PushConfiguration pushConfiguration = null;
	private boolean doPlayback = true;
	private SyncStatusListener syncStatusListener = null;
	private boolean uploadOnly = false;
	private boolean downloadOnly = false;

	/**
	 * Synchronization Connection object.
	 */
	public Connection getConnection() {
		return this.connection;
	}
	
	/**
	 * Synchronization Connection object.
	 */
	public void setConnection(Connection connection) {
		this.connection = connection;
	}
	
	/**
	 * Specify the Mobile Business Object names to synchronize.
	 */
	public String[] getMBONames() {
		return this.mboNames;
	}
	
	/**
	 * Specify the Mobile Business Object names to synchronize.
	 */
	public void setMBONames(String[] mboNames) {
		// The array reference is stored, not copied, so later changes by the caller are seen here.
		this.mboNames = mboNames;
	}
	
	/**
	 * Synchronization Push Configuration object. 
	 */
	public PushConfiguration getPushConfiguration() {
		return this.pushConfiguration;
	}
	
	/**
	 * Synchronization Push Configuration object. 
	 */
	public void setPushConfiguration(PushConfiguration pushConfiguration) {
		this.pushConfiguration = pushConfiguration;
	}

	/**
	 * Specifies whether playback operations should run on the uploaded
	 * rows. Defaults to true.
	 */
	public boolean getDoPlayback() {
		return this.doPlayback;
	}
	
	/**
	 * Specifies whether playback operations should run on the uploaded
	 * rows. Defaults to true.
	 */
	public void setDoPlayback(boolean doPlayback) {
		this.doPlayback = doPlayback;
	}

	/**
	 * Application callback
	 */
	public SyncStatusListener getSyncStatusListener() {
		return this.syncStatusListener;
	}
	
	/**
	 * Application callback
	 */
	public void setSyncStatusListener(SyncStatusListener syncStatusListener) {
		this.syncStatusListener = syncStatusListener;
	}

	/**
	 * Permits selecting that only data upload phase is enabled.
	 */
	public boolean getUploadOnly() {
		return this.uploadOnly;
	}

	/**
	 * Permits selecting that only data upload phase is enabled.
	 */
	public void setUploadOnly(boolean uploadOnly) {
		// uploadOnly and downloadOnly are never both true: setting one true clears the other,
		// while setting one false leaves the other as it is. After setUploadOnly(true) then
		// setDownloadOnly(true), only downloadOnly is true.
		this.uploadOnly = uploadOnly;
		if (uploadOnly) {
			this.downloadOnly = false;
		}
	}
	/**
	 * Permits selecting that only data download phase is enabled.
	 */
	public boolean getDownloadOnly() {
		return this.downloadOnly;
	}
	
	/**
	 * Permits selecting that only data download phase is enabled.
	 */
	public void setDownloadOnly(boolean downloadOnly) {
		this.downloadOnly = downloadOnly;
		if (downloadOnly) {
			this.uploadOnly = false;
		}
	}
}
