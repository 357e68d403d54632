/*
 * Callback that receives ObjectSyncStatusData during sync and returns a boolean.
 */
package com.sybase.persistence;

public interface SyncStatusListener {
	boolean objectSyncStatus(ObjectSyncStatusData data);
}
