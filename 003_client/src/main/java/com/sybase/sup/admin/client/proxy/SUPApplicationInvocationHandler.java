/*
 * Points the shared proxy handling at the SUPApplication MBean, sending the cluster context first
 * in every call.
 */
package com.sybase.sup.admin.client.proxy;

import com.sybase.sup.admin.context.ClusterContext;

public class SUPApplicationInvocationHandler extends SUPAdminInvocationHandler
{

    //~ Methods +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

    public SUPApplicationInvocationHandler(ClusterContext clusterContext)
    {
        super(clusterContext);
        MBEAN_ID = "SUPAT:type=SUPApplication";
    }


}
