// Plain stand-in for the admin server: the agent plugin MBean, handing each call on to the admin MBean it names.
package standin;

import com.sybase.uep.sysadmin.management.mbean.UEPAdminException;

import javax.management.MBeanServer;
import javax.management.ObjectName;

public class AgentPlugin implements AgentPluginMBean {

	private final MBeanServer server;

	AgentPlugin(MBeanServer server) {
		this.server = server;
	}

	/**
	 * An error of the admin MBean, or of the call, is a UEPAdminException whose cause is the
	 * MBeanServer's exception (an MBeanException around the admin MBean's own).
	 */
	public Object invokeMBean(String mbeanId, String method, Object[] args, String[] types) throws UEPAdminException {
		try {
			return server.invoke(new ObjectName(mbeanId), method, args, types);
		} catch (Exception e) {
			throw new UEPAdminException(e);
		}
	}
}
