// placeholder: replaced by the working embedded-database replacement
package com.ianywhere.ultralitejni12;

public class StreamHTTPParms {
	public void setE2eePublicKey(String key) {
	}

	public void setZlibCompression(boolean compression) {
	}

	public void setZlibUploadWindowSize(int size) {
	}

	public void setZlibDownloadWindowSize(int size) {
	}

	public void setHost(String host) {
	}

	public void setPort(int port) {
	}

	public void setURLSuffix(String suffix) {
	}

	public void setExtraParameters(String parameters) {
	}
}
