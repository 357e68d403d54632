/*
 * Points the shared proxy handling at the SUPDeviceUser MBean, sending the given context first in
 * every call.
 */
package com.sybase.sup.admin.client.proxy;

import com.sybase.sup.admin.context.AdminContext;

public class SUPDeviceUserInvocationHandler extends SUPAdminInvocationHandler
{

    //~ Methods +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

    public SUPDeviceUserInvocationHandler(AdminContext context)
    {
        super(context);
        MBEAN_ID = "SUPAT:type=SUPDeviceUser";
    }


}
