// Embedded database API replacement: the HTTPS stream parameters.
package com.ianywhere.ultralitejni12;

public class StreamHTTPSParms extends StreamHTTPParms {
	private String trustedCertificates;

	public void setTrustedCertificates(String trustedCertificates) {
		this.trustedCertificates = trustedCertificates;
	}

	@Override
	String scheme() {
		return "https";
	}
}
