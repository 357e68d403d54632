// placeholder: replaced by the working embedded-database replacement
package com.ianywhere.ultralitejni12;

public interface SyncObserver {
	boolean syncProgress(int state, SyncResult result);
}
