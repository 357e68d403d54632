// Plain stand-in for the admin server's SUPCluster MBean: domain access and the store policies, the rest as StandInMBean answers.
package standin;

import com.sybase.sup.admin.context.ClusterContext;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.vo.DomainAdministratorVO;
import com.sybase.sup.admin.vo.domainlog.DomainLogStorePolicyVO;
import com.sybase.sup.admin.vo.monitor.MonitoringDataStorePolicyVO;

import java.util.Collection;

public class SUPClusterStandIn extends StandInMBean {

	/**
	 * getAccessibleDomains(administrator) lists the domains granted.
	 */
	public void grantDomainAccess(ClusterContext context, DomainAdministratorVO administrator, String domain)
			throws SUPAdminException {
		add(scope(context), "AccessibleDomain", administrator, domain);
	}

	public void removeDomainAccess(ClusterContext context, DomainAdministratorVO administrator, String domain)
			throws SUPAdminException {
		remove(scope(context), "AccessibleDomain", administrator, domain);
	}

	/**
	 * The policy the setMonitoringData... and setMonitoringDataSource calls made.
	 */
	@SuppressWarnings("unchecked")
	public MonitoringDataStorePolicyVO getMonitoringDataStorePolicy(ClusterContext context) {
		String scope = scope(context);
		MonitoringDataStorePolicyVO policy = new MonitoringDataStorePolicyVO();
		policy.setLazyWriteEnabled((Boolean) get(scope, "MonitoringDataLazyWriteStatus"));
		policy.setLazyWriteTimeThreshold((Integer) get(scope, "MonitoringDataLazyWriteTimeThreshold"));
		policy.setLazyWriteRowThreshold((Integer) get(scope, "MonitoringDataLazyWriteRowThreshold"));
		policy.setPurgeTimeThreshold((Integer) get(scope, "MonitoringDataAutoPurgeTimeThreshold"));
		policy.setMonitoringFlushBatchSize((Integer) get(scope, "MonitoringDataFlushBatchSize"));
		policy.setCurrentMonitoringDB((String) get(scope, "MonitoringDataSource"));
		policy.setAvailableMonitoringDB((Collection<String>) get(scope, "AvailableMonitoringDataSources"));
		return policy;
	}

	/**
	 * The policy the setDomainLog... calls made.
	 */
	@SuppressWarnings("unchecked")
	public DomainLogStorePolicyVO getDomainLogStorePolicy(ClusterContext context) {
		String scope = scope(context);
		DomainLogStorePolicyVO policy = new DomainLogStorePolicyVO();
		policy.setLazyWriteEnabled((Boolean) get(scope, "DomainLogLazyWriteStatus"));
		policy.setLazyWriteTimeThreshold((Integer) get(scope, "DomainLogLazyWriteTimeThreshold"));
		policy.setLazyWriteRowThreshold((Integer) get(scope, "DomainLogLazyWriteRowThreshold"));
		policy.setPurgeTimeThreshold((Integer) get(scope, "DomainLogAutoPurgeTimeThreshold"));
		policy.setDomainLogFlushBatchSize((Integer) get(scope, "DomainLogFlushBatchSize"));
		policy.setCurrentDomainLogDataSource((String) get(scope, "DomainLogDataSource"));
		policy.setAvailableDomainLogDataSource((Collection<String>) get(scope, "AvailableDomainLogDataSources"));
		return policy;
	}
}
