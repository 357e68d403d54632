// Plain stand-in for the admin server's SUPApplication MBean: applications and their domains, the rest as StandInMBean answers.
package standin;

import com.sybase.sup.admin.context.ClusterContext;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.vo.PaginationResult;
import com.sybase.sup.admin.vo.application.ApplicationVO;
import com.sybase.sup.admin.vo.application.filter.Application_FilterSortVO;

import java.util.Collection;

/**
 * The applications created are the list that getApplications pages through (SUPApplication.Applications
 * in the data file, a list or a PaginationResult, is where it starts) and deleteApplications takes names
 * out of; getApplicationDomainAssignments(application) answers the domains assigned to it.
 */
public class SUPApplicationStandIn extends StandInMBean {

	public void createApplication(ClusterContext context, String appName, String appVersion, String appDescription)
			throws SUPAdminException {
		ApplicationVO application = new ApplicationVO();
		application.setName(appName);
		application.setVersion(appVersion);
		application.setDescription(appDescription);
		add(scope(context), "Application", application);
	}

	public Object getApplications(ClusterContext context, Application_FilterSortVO filterSortVO, Long startIndex,
			Integer batchSize) {
		PaginationResult<Object> applications = new PaginationResult<Object>();
		applications.setItems(list(scope(context), "Applications", new Object[0], true));
		return page(applications, startIndex, batchSize);
	}

	public void assignDomainsToApplication(ClusterContext context, String appName, Collection<String> domainNames)
			throws SUPAdminException {
		add(scope(context), "ApplicationDomainAssignments", appName, domainNames);
	}

	public void unassignDomainsFromApplication(ClusterContext context, String appName, Collection<String> domainNames)
			throws SUPAdminException {
		remove(scope(context), "ApplicationDomainAssignments", appName, domainNames);
	}
}
