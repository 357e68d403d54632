// Plain stand-in for the admin server: the operation of the agent plugin MBean.
package standin;

import com.sybase.uep.sysadmin.management.mbean.UEPAdminException;

public interface AgentPluginMBean {

	Object invokeMBean(String mbeanId, String method, Object[] args, String[] types) throws UEPAdminException;
}
