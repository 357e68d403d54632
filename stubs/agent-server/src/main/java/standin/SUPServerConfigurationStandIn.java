// Plain stand-in for the admin server's SUPServerConfiguration MBean: a configuration tree per context, push settings, the rest as StandInMBean answers.
package standin;

import com.sybase.sup.admin.context.ServerContext;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.vo.APNSApplicationSettingsVO;
import com.sybase.sup.admin.vo.BlackBerryServerSettingsVO;
import com.sybase.uep.admin.configuration.entity.Configuration;

/**
 * The configuration of a context is the one its last commit kept, else the one the data file
 * holds under "SUPServerConfiguration.Configuration" (its problems included). The flags and the
 * certificate bytes of the push calls are not kept.
 */
public class SUPServerConfigurationStandIn extends StandInMBean {

	public Object refresh(ServerContext context) {
		return get(scope(context), "Configuration");
	}

	public Configuration commit(ServerContext context, Configuration configuration) {
		set(scope(context), "Configuration", configuration);
		return configuration;
	}

	public Object getApplePushNotificationConfigurations(ServerContext context, boolean withCertificateData) {
		return get(scope(context), "ApplePushNotificationConfigurations");
	}

	public void addApplePushNotificationConfiguration(ServerContext context, APNSApplicationSettingsVO settings,
			byte[] certificate, boolean enablePassword, boolean production) throws SUPAdminException {
		add(scope(context), "ApplePushNotificationConfiguration", settings);
	}

	public void updateApplePushNotificationConfiguration(ServerContext context, APNSApplicationSettingsVO settings,
			byte[] certificate, boolean enablePassword, boolean production) throws SUPAdminException {
		update(scope(context), "ApplePushNotificationConfiguration", settings);
	}

	public Boolean deleteApplePushNotificationConfiguration(ServerContext context, String name,
			boolean enableUnassignCert) throws SUPAdminException {
		remove(scope(context), "ApplePushNotificationConfiguration", name);
		return Boolean.TRUE;
	}

	public Object getBlackBerryServerConfiguration(ServerContext context, boolean flag) {
		return get(scope(context), "BlackBerryServerConfigurations");
	}

	public Boolean addBlackBerryServerConfiguration(ServerContext context, BlackBerryServerSettingsVO settings,
			boolean verify) throws SUPAdminException {
		add(scope(context), "BlackBerryServerConfiguration", settings);
		return Boolean.TRUE;
	}

	public Boolean updateBlackBerryServerConfiguration(ServerContext context, BlackBerryServerSettingsVO settings,
			boolean verify) throws SUPAdminException {
		update(scope(context), "BlackBerryServerConfiguration", settings);
		return Boolean.TRUE;
	}

	public Boolean removeBlackBerryServerConfiguration(ServerContext context, String name, boolean verify)
			throws SUPAdminException {
		remove(scope(context), "BlackBerryServerConfiguration", name);
		return Boolean.TRUE;
	}
}
