/*
 * Binds the inherited admin proxy handler to the MBO MBean by setting MBEAN_ID in its constructor.
 */
package com.sybase.sup.admin.client.proxy;

import com.sybase.sup.admin.context.MBOContext;

public class SUPMBOInvocationHandler extends SUPAdminInvocationHandler {

	public SUPMBOInvocationHandler(MBOContext mboContext) {
		super(mboContext);
		MBEAN_ID="SUPAT:type=SUPMBO";
	}
}
