// Embedded database API replacement: hears the progress states (0..14) of a synchronization.
package com.ianywhere.ultralitejni12;

public interface SyncObserver {
	/**
	 * States: 0 starting, 1 connecting, 2 sending header, 3 sending a table, 4 data sent, 5 upload done,
	 * 6 upload acknowledged, 7 downloading, 8 receiving a table, 9 committing the download,
	 * 11 download done, 12 disconnecting, 13 done, 14 error.
	 */
	boolean syncProgress(int state, SyncResult result);
}
