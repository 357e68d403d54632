// Plain stand-in for the admin server's SUPSecurityConfiguration MBean: a configuration tree per security configuration.
package standin;

import com.sybase.sup.admin.context.SecurityContext;
import com.sybase.uep.admin.configuration.entity.Configuration;

/**
 * The configuration of a context is the one its last commit kept, else the one the data file
 * holds under "SUPSecurityConfiguration.Configuration" (its problems included); validate answers
 * the one it is sent.
 */
public class SUPSecurityConfigurationStandIn extends StandInMBean {

	public Object refresh(SecurityContext context) {
		return get(scope(context), "Configuration");
	}

	public Configuration validate(SecurityContext context, Configuration configuration) {
		return configuration;
	}

	public Configuration commit(SecurityContext context, Configuration configuration) {
		set(scope(context), "Configuration", configuration);
		return configuration;
	}
}
