/*
 * Points the shared proxy handling at the SUPCluster MBean, sending the cluster context first in
 * every call.
 */
package com.sybase.sup.admin.client.proxy;

import com.sybase.sup.admin.context.ClusterContext;

public class SUPClusterInvocationHandler extends SUPAdminInvocationHandler
{

    //~ Methods +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

    public SUPClusterInvocationHandler(ClusterContext clusterContext)
    {
        super(clusterContext);
        MBEAN_ID = "SUPAT:type=SUPCluster";
    }


}
