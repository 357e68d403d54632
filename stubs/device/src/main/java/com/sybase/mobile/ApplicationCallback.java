// Stand-in for the mobile runtime's application callback, told of HTTP errors.
package com.sybase.mobile;

import com.sybase.collections.StringProperties;

public interface ApplicationCallback {
	void onHttpCommunicationError(int errorCode, String errorMessage, StringProperties responseHeaders);
}
