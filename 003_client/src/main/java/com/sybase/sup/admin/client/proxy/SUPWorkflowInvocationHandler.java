/*
 * Handles workflow administration proxy calls against the SUPWorkflow MBean, with all call
 * handling inherited from the base class.
 */
package com.sybase.sup.admin.client.proxy;

import com.sybase.sup.admin.context.AdminContext;

public class SUPWorkflowInvocationHandler extends SUPAdminInvocationHandler {

    public SUPWorkflowInvocationHandler(AdminContext context) {
        super(context);
        MBEAN_ID = "SUPAT:type=SUPWorkflow"; //$NON-NLS-1$

    }

}
