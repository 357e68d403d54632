// Embedded database API replacement: where and how a synchronization reaches the sync server over HTTP.
package com.ianywhere.ultralitejni12;

public class StreamHTTPParms {
	private String host;
	private int port;
	private String urlSuffix = "";
	/**
	 * The extra parameters, end-to-end key and zlib fields are only stored in this stub, and
	 * nothing shown reads them; the library applies them to its sync stream.
	 */
	private String extraParameters;
	private String e2eePublicKey;
	private boolean zlibCompression;
	private int zlibUploadWindowSize;
	private int zlibDownloadWindowSize;

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public String getURLSuffix() {
		return urlSuffix;
	}

	public void setURLSuffix(String urlSuffix) {
		this.urlSuffix = urlSuffix;
	}

	public void setExtraParameters(String extraParameters) {
		this.extraParameters = extraParameters;
	}

	public void setE2eePublicKey(String e2eePublicKey) {
		this.e2eePublicKey = e2eePublicKey;
	}

	public void setZlibCompression(boolean zlibCompression) {
		this.zlibCompression = zlibCompression;
	}

	public void setZlibUploadWindowSize(int size) {
		this.zlibUploadWindowSize = size;
	}

	public void setZlibDownloadWindowSize(int size) {
		this.zlibDownloadWindowSize = size;
	}

	String scheme() {
		return "http";
	}
}
