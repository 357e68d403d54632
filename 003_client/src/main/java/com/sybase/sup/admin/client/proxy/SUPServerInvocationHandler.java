/*
 * Handles server administration proxy calls against the SUPServer MBean, with all call handling
 * inherited from the base class.
 */
package com.sybase.sup.admin.client.proxy;

import com.sybase.sup.admin.context.ServerContext;

public class SUPServerInvocationHandler extends SUPAdminInvocationHandler {

    public SUPServerInvocationHandler(ServerContext serverContext) {
        super(serverContext);
        MBEAN_ID = "SUPAT:type=SUPServer"; //$NON-NLS-1$
    }

}
