/*
 * Declares cluster-wide administration: reading servers and domains, suspending and resuming a
 * named server, creating and deleting domains and security configurations, managing monitoring
 * profiles and domain administrators, and tuning how monitoring data and domain log data are
 * stored. The monitoring and domain-log settings form two parallel groups. Each group has a
 * store-policy getter, a lazy-write status, time and row thresholds, an auto-purge threshold, a
 * flush batch size, and a data source chosen from a listed set of available sources. Most methods
 * declare SUPAdminException; getContext, getClusterProperties, setClusterProperties and
 * getRelayServers do not.
 */
package com.sybase.sup.admin.client;

import com.sybase.sup.admin.context.ClusterContext;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.vo.ClusterPropertiesVO;
import com.sybase.sup.admin.vo.DomainAdministratorVO;
import com.sybase.sup.admin.vo.LicensingInfoVO;
import com.sybase.sup.admin.vo.RelayServerVO;
import com.sybase.sup.admin.vo.ServerVO;
import com.sybase.sup.admin.vo.domainlog.DomainLogStorePolicyVO;
import com.sybase.sup.admin.vo.monitor.MonitoringDataStorePolicyVO;
import com.sybase.sup.admin.vo.monitor.MonitoringProfileVO;

import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Domain administrator operations pass a whole DomainAdministratorVO, even for deletion and for
 * granting or removing access to a single named domain. Domains themselves are created one at a
 * time by name and deleted as a Collection of names.
 */
public interface SUPCluster {

    //===infrastructure operations ===

    public ClusterContext getContext();

    //=== cluster operations===

    public String getClusterName() throws SUPAdminException;

    public Collection<ServerVO> getServers() throws SUPAdminException;

    public Collection<String> getDomains() throws SUPAdminException;

    public void suspend(String targetServer) throws SUPAdminException;

    public void resume(String targetServer) throws SUPAdminException;

    public void createDomain(String domainName) throws SUPAdminException;

    public void deleteDomains(Collection<String> domainNames) throws SUPAdminException;

    public Collection<String> getSecurityConfigurations() throws SUPAdminException;

    public void createSecurityConfiguration(String securityConfigurationName) throws SUPAdminException;

    public void deleteSecurityConfigurations(Collection<String> securityConfigurationNames) throws SUPAdminException;

    public Collection<MonitoringProfileVO> getMonitoringProfiles() throws SUPAdminException;

    public MonitoringProfileVO getMonitoringProfile(String monitoringProfileName) throws SUPAdminException;

    public void createMonitoringProfile(MonitoringProfileVO monitoringProfile) throws SUPAdminException;

    public void deleteMonitoringProfile(String monitoringProfileName) throws SUPAdminException;

    public void updateMonitoringProfile(MonitoringProfileVO monitoringProfile) throws SUPAdminException;

    /**
     * The range is given as olderThan first and newerThan second, the reverse of the
     * startTime-then-endTime order used elsewhere in this client. Both parameters are Date, so the
     * compiler cannot catch swapped arguments.
     */
    public void deleteMonitoringData(Date olderThan, Date newerThan) throws SUPAdminException;

    public void createDomainAdministrator(DomainAdministratorVO administrator) throws SUPAdminException;

    public void deleteDomainAdministrator(DomainAdministratorVO administrator) throws SUPAdminException;

    public void grantDomainAccess(DomainAdministratorVO administrator, String domainName) throws SUPAdminException;

    public void removeDomainAccess(DomainAdministratorVO administrator, String domainName) throws SUPAdminException;

    public Collection<DomainAdministratorVO> getDomainAdministrators() throws SUPAdminException;

    public void updateDomainAdministrator(DomainAdministratorVO administrator) throws SUPAdminException;

    public Boolean isSuperAdministrator() throws SUPAdminException;

    public Collection<String> getAccessibleDomains(DomainAdministratorVO administrator) throws SUPAdminException;

    public MonitoringDataStorePolicyVO getMonitoringDataStorePolicy() throws SUPAdminException;

    public void setMonitoringDataLazyWriteStatus(Boolean enabled) throws SUPAdminException;

    /**
     * Parameter names state the units for the monitoring settings: seconds for the lazy-write time
     * threshold, rows for the row threshold and days for the auto-purge threshold. The matching
     * domain-log setters use parameter names that state no unit.
     */
    public void setMonitoringDataLazyWriteTimeThreshold(Integer seconds) throws SUPAdminException;

    public void setMonitoringDataLazyWriteRowThreshold(Integer rows) throws SUPAdminException;

    public void setMonitoringDataAutoPurgeTimeThreshold(Integer days) throws SUPAdminException;

    public String getMonitoringDataSource() throws SUPAdminException;

    public void setMonitoringDataSource(String monitoringDataSource) throws SUPAdminException;

    public Collection<String> getAvailableMonitoringDataSources() throws SUPAdminException;

    public LicensingInfoVO getLicensingInfo() throws SUPAdminException;

    public RelayServerVO getRelayServer() throws SUPAdminException;

    public void setMonitoringDataFlushBatchSize(Integer monitoringDataFlushBatchSize) throws SUPAdminException;

    /**
     * Cache timeout, maximum failures and lock duration are each a getter and setter pair scoped
     * by a security configuration name, the same String form that getSecurityConfigurations
     * returns. The timeout is a Long; the other two are Integer.
     */
    public Long getAuthenticationCacheTimeout(String securityConfiguration) throws SUPAdminException;

    public void setAuthenticationCacheTimeout(String securityConfiguration, Long timeout) throws SUPAdminException;

    public Integer getMaximumAllowedAuthenticationFailure(String securityConfiguration) throws SUPAdminException;

    public void setMaximumAllowedAuthenticationFailure(String securityConfiguration, Integer maxFailures) throws SUPAdminException;

    public Integer getAuthenticationLockDuration(String securityConfiguration) throws SUPAdminException;

    public void setAuthenticationLockDuration(String securityConfiguration, Integer duration) throws SUPAdminException;

    public ClusterPropertiesVO getClusterProperties();

    public void setClusterProperties(ClusterPropertiesVO value);

    public DomainLogStorePolicyVO getDomainLogStorePolicy() throws SUPAdminException;

    public void setDomainLogLazyWriteStatus(Boolean lazyWriteStatus) throws SUPAdminException;

    public void setDomainLogLazyWriteTimeThreshold(Integer lazyWriteTimeThreshold) throws SUPAdminException;

    public void setDomainLogLazyWriteRowThreshold(Integer lazyWriteRowThreshold) throws SUPAdminException;

    public void setDomainLogAutoPurgeTimeThreshold(Integer domainLogAutoPurgeTimeThreashold) throws SUPAdminException;

    public String getDomainLogDataSource() throws SUPAdminException;

    public void setDomainLogDataSource(String domainLogDataSource) throws SUPAdminException;

    public Collection<String> getAvailableDomainLogDataSources() throws SUPAdminException;

    public void setDomainLogFlushBatchSize(Integer domainLogFlushBatchSize) throws SUPAdminException;

    /**
     * Returns objects of the RelayServerVO class from the relayserver package, which differs from
     * the RelayServerVO imported above and returned by getRelayServer. That is why it is written
     * fully qualified, and the two results are not interchangeable.
     */
    public List<com.sybase.sup.admin.vo.relayserver.RelayServerVO> getRelayServers();
}
