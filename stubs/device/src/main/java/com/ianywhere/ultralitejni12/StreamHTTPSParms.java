// placeholder: replaced by the working embedded-database replacement
package com.ianywhere.ultralitejni12;

public class StreamHTTPSParms extends StreamHTTPParms {
	public void setTrustedCertificates(String certificates) {
	}
}
