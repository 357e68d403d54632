package com.sybase.sup.admin.client.proxy;

import com.sybase.sup.admin.context.AdminContext;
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
		// The cast makes this call bind to the superclass constructor that takes an AdminContext.
		super((AdminContext) operationContext);

		// MBean name used for all calls from this handler.
		this.MBEAN_ID = "SUPAT:type=SUPOperation";
	}

}
