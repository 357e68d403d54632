// placeholder: replaced by the working embedded-database replacement
package com.ianywhere.ultralitejni12;

import java.util.Date;

public class Connection {
	public Date getLastDownloadTime(String publication) throws ULjException {
		return null;
	}

	public void resetLastDownloadTime(String publication) throws ULjException {
	}

	public SyncParms createSyncParms(int streamType, String userName, String scriptVersion) {
		return null;
	}

	public void synchronize(SyncParms parms) throws ULjException {
	}
}
