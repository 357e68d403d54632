/*
 * Copies the sent and received byte and row counts from each status report into the shared context
 * when one exists. It then returns the user listener's answer, or false when no user listener was
 * supplied. The context is updated before the user listener is called, so that listener already
 * sees the new counts.
 */
package com.sybase.persistence;

/**
 * Populates the SynchronizationContext with the reported sync status and forwards it to an optional user listener.
 *
 */
public class DefaultStatusListener implements SyncStatusListener 
{
	SynchronizationContext _syncContext = null;
	SyncStatusListener _userListener = null;
	
	public DefaultStatusListener(SynchronizationContext syncContext)
	{
		_syncContext = syncContext;
	}
	
	public DefaultStatusListener(SynchronizationContext syncContext, SyncStatusListener userListener)
	{
		_syncContext = syncContext;
		_userListener = userListener;
	}
	
	public boolean objectSyncStatus(ObjectSyncStatusData statusData)
	{
		if(_syncContext != null)
		{
			_syncContext.setReceivedBytes(statusData.getReceivedByteCount());
			_syncContext.setReceivedRows(statusData.getReceivedRowCount());
			_syncContext.setSentBytes(statusData.getSentByteCount());
			_syncContext.setSentRows(statusData.getSentRowCount());
		}
		
		if(_userListener != null)
			return _userListener.objectSyncStatus(statusData);
		else
			return false;		
	}
}
