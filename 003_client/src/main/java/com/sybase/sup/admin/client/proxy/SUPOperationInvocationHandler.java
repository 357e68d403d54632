package com.sybase.sup.admin.client.proxy;

import com.sybase.sup.admin.context.OperationContext;

/**
 * SUPOperation invocation handler.
 */
public class SUPOperationInvocationHandler extends SUPAdminInvocationHandler {

	/**
	 * Constructor.
	 * 
	 * @param operationContext
	 *            the {@link OperationContext}.
	 */
	public SUPOperationInvocationHandler(OperationContext operationContext) {
		super(operationContext);

		// MBean name used for all calls from this handler.
		this.MBEAN_ID = "SUPAT:type=SUPOperation";
	}

}
