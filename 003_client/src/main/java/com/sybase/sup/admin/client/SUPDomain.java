/*
 * Declares administration of a single domain. It covers enabling the domain, setting its security
 * configurations, deploying, importing, exporting and deleting packages, maintaining endpoints and
 * endpoint templates per ENDPOINT_TYPE, and setting package role mappings. It also covers running
 * or scheduling purges of sync cache, client log, error history and subscription data. getContext
 * returns the DomainContext without declaring an exception; every other method declares
 * SUPAdminException. Client log, error history and subscription purges each have an option VO that
 * can be read and replaced, and scheduled purges are addressed by SCHEDULE_PURGE_TASK.
 */
package com.sybase.sup.admin.client;

import com.sybase.sup.admin.context.DomainContext;
import com.sybase.sup.admin.enumeration.DEPLOY_MODE;
import com.sybase.sup.admin.enumeration.ENDPOINT_TYPE;
import com.sybase.sup.admin.enumeration.PACKAGE_EXPORT_OPTION;
import com.sybase.sup.admin.enumeration.SCHEDULE_PURGE_TASK;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.vo.DomainAdministratorVO;
import com.sybase.sup.admin.vo.DomainVO;
import com.sybase.sup.admin.vo.EndpointVO;
import com.sybase.sup.admin.vo.PaginationResult;
import com.sybase.sup.admin.vo.RoleMappingVO;
import com.sybase.sup.admin.vo.ScheduleVO;
import com.sybase.sup.admin.vo.application.ApplicationConnectionVO;
import com.sybase.sup.admin.vo.application.ApplicationVO;
import com.sybase.sup.admin.vo.application.filter.AC_FilterSortVO;
import com.sybase.sup.admin.vo.runtimeDataPurge.ClientLogPurgeOptionVO;
import com.sybase.sup.admin.vo.runtimeDataPurge.ErrorHistoryPurgeOptionVO;
import com.sybase.sup.admin.vo.runtimeDataPurge.SubscriptionPurgeOptionVO;

import java.util.Collection;
import java.util.EnumSet;
import java.util.Map;

public interface SUPDomain {

    public DomainContext getContext();

    public DomainVO getProperties() throws SUPAdminException;

    public void enable(Boolean enabled) throws SUPAdminException;

    public Collection<String> getSecurityConfigurations() throws SUPAdminException;

    public void setSecurityConfigurations(Collection<String> securityConfigurationNames) throws SUPAdminException;

    public Collection<String> getPackages() throws SUPAdminException;

    /**
     * Deployment takes a file name, a DEPLOY_MODE, one security configuration name, role mappings
     * as RoleMappingVO objects and endpoint mappings as a String-to-String map. The role mappings
     * can later be read or replaced per package through getRoleMappings and setRoleMappings.
     */
    public void deployPackage(String fileName,
                              DEPLOY_MODE mode,
                              String securityConfiguration,
                              Collection<RoleMappingVO> roleMappings,
                              Map<String, String> endpointMappings)
                                                                            throws SUPAdminException;

    public void deletePackage(String packageName) throws SUPAdminException;

    public void importPackage(String fileName, Boolean overwrite) throws SUPAdminException;

    /**
     * Options are an EnumSet of PACKAGE_EXPORT_OPTION, so an export with no options can be passed
     * as EnumSet.noneOf(PACKAGE_EXPORT_OPTION.class).
     */
    public void exportPackage(String packageName, String destFileName, EnumSet<PACKAGE_EXPORT_OPTION> options) throws SUPAdminException;

    public Collection<DomainAdministratorVO> getDomainAdministrators() throws SUPAdminException;

    /**
     * Every endpoint method except updateEndpoint is keyed by an ENDPOINT_TYPE, plus a name for
     * single endpoints. updateEndpoint takes only an EndpointVO, and the template methods follow
     * the same pattern.
     */
    public Collection<EndpointVO> getEndpoints(ENDPOINT_TYPE type) throws SUPAdminException;

    public EndpointVO getEndpoint(ENDPOINT_TYPE type, String endpointName) throws SUPAdminException;

    public void deleteEndpoint(ENDPOINT_TYPE type, String endpointName) throws SUPAdminException;

    public void createEndpoint(ENDPOINT_TYPE type, String endpointName, String description, Map<String, String> parameters)
                                                                                                                           throws SUPAdminException;

    public void updateEndpoint(EndpointVO endpointVO) throws SUPAdminException;

    public Collection<RoleMappingVO> getRoleMappings(String packageName) throws SUPAdminException;

    public void setRoleMappings(String packageName, Collection<RoleMappingVO> roleMappings) throws SUPAdminException;

    /**
     * There are two overloads. This one takes a type and a parameter map in the same shape
     * createEndpoint accepts; the next takes a type and an endpoint name, as getEndpoint does.
     */
    public void testEndpoint(ENDPOINT_TYPE type, Map<String, String> parameters) throws SUPAdminException;

    public void testEndpoint(ENDPOINT_TYPE type, String endpointName) throws SUPAdminException;

    public Collection<EndpointVO> getEndpointTemplates(ENDPOINT_TYPE type) throws SUPAdminException;

    public EndpointVO getEndpointTemplate(ENDPOINT_TYPE type, String endpointTemplateName) throws SUPAdminException;

    public void deleteEndpointTemplate(ENDPOINT_TYPE type, String endpointTemplateName) throws SUPAdminException;

    public void createEndpointTemplate(ENDPOINT_TYPE type, String endpointTemplateName, String description,
                                       Map<String, String> properties) throws SUPAdminException;

    public void updateEndpointTemplate(EndpointVO endpointTemplate) throws SUPAdminException;

    public void purgeSyncCacheGroup(Boolean copyToClient) throws SUPAdminException;

    /**
     * The client log, error history and subscription purges all take the Boolean mission flag.
     * Each also takes the same option VO type that its getter and setter below read and write.
     */
    public void purgeClientLog(ClientLogPurgeOptionVO theClientLogPurgeOption, Boolean mission) throws SUPAdminException;

    public void purgeErrorHistory(ErrorHistoryPurgeOptionVO theErrorHistoryPurgeOption, Boolean mission) throws SUPAdminException;

    public void purgeSubscription(SubscriptionPurgeOptionVO theSubscriptionPurgeOption, Boolean mission) throws SUPAdminException;

    /**
     * Scheduled purge control is split into an enable flag and a ScheduleVO, each read and written
     * per SCHEDULE_PURGE_TASK value.
     */
    public Boolean isScheduledPurgeTaskEnable(SCHEDULE_PURGE_TASK taskType) throws SUPAdminException;

    public void enableScheduledPurgeTask(SCHEDULE_PURGE_TASK taskType, Boolean enable) throws SUPAdminException;

    public ScheduleVO getPurgeTaskSchedule(SCHEDULE_PURGE_TASK taskType) throws SUPAdminException;

    public void setPurgeTaskSchedule(SCHEDULE_PURGE_TASK taskType, ScheduleVO theUpdatedSchedule) throws SUPAdminException;

    public ClientLogPurgeOptionVO getClientLogPurgeOption() throws SUPAdminException;

    public void setClientLogPurgeOption(ClientLogPurgeOptionVO theUpdatedOption) throws SUPAdminException;

    public ErrorHistoryPurgeOptionVO getErrorHistoryPurgeOption() throws SUPAdminException;

    public void setErrorHistoryPurgeOption(ErrorHistoryPurgeOptionVO theUpdatedOption) throws SUPAdminException;

    public SubscriptionPurgeOptionVO getSubscriptionPurgeOption() throws SUPAdminException;

    public void setSubscriptionPurgeOption(SubscriptionPurgeOptionVO theUpdatedOption) throws SUPAdminException;

    /**
     * Gets details about all register application connections.
     */
    public PaginationResult<ApplicationConnectionVO> getApplicationConnections(AC_FilterSortVO filterSortVO,
                                                                               Long startIndex,
                                                                               Integer pageSize)
                                                                                                throws SUPAdminException;

    /**
     * Gets details about all registered applications.
     */
    Collection<ApplicationVO> getApplications() throws SUPAdminException;
}
