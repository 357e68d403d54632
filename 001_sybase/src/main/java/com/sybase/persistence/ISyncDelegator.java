/*
 * Declares synchronization delegation: a synchronize call that reports to a status listener, plus
 * access to the sync connection and a login step.
 */
package com.sybase.persistence;

public interface ISyncDelegator
{
	public void synchronize(String dialog, String username, int scriptVersionNumber, String publicationName, String password, SyncStatusListener syncStatusListener);
	public void setSyncConnection(Connection conn);
	public Connection getSyncConnection();
	public void loginToSync(String userName, String password);
}
