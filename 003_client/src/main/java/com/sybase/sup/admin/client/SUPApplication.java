/*
 * Declares the administration operations for applications and everything attached to them:
 * connection templates, application connections, application users, package assignments, domain
 * assignments and package users. Every method declares SUPAdminException, so each call site must
 * catch or propagate it. List queries take a filter-and-sort value object, a Long start index and
 * an Integer batch or page size, and return a PaginationResult typed to the matching VO. Template
 * settings, connection settings and the properties passed to register, reregister and clone all
 * use the same Map<ACSF, Object> shape, so the values are untyped and callers must supply the type
 * each key expects.
 */
package com.sybase.sup.admin.client;

import com.sybase.sup.admin.enumeration.application.ACSF;
import com.sybase.sup.admin.enumeration.application.AC_REQ_CLONE;
import com.sybase.sup.admin.enumeration.application.AC_REQ_REG;
import com.sybase.sup.admin.enumeration.application.AC_REQ_REREG;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.vo.PaginationResult;
import com.sybase.sup.admin.vo.application.ApplicationConnectionTemplateVO;
import com.sybase.sup.admin.vo.application.ApplicationConnectionVO;
import com.sybase.sup.admin.vo.application.ApplicationPackageVO;
import com.sybase.sup.admin.vo.application.ApplicationUserVO;
import com.sybase.sup.admin.vo.application.ApplicationVO;
import com.sybase.sup.admin.vo.application.PackageUserVO;
import com.sybase.sup.admin.vo.application.filter.ACT_FilterSortVO;
import com.sybase.sup.admin.vo.application.filter.AC_FilterSortVO;
import com.sybase.sup.admin.vo.application.filter.AU_FilterSortVO;
import com.sybase.sup.admin.vo.application.filter.Application_FilterSortVO;
import com.sybase.sup.admin.vo.application.filter.Package_FilterSortVO;

import java.util.Collection;
import java.util.Map;

/**
 * Connections are identified in two ways in these signatures. Some methods take an Integer:
 * getApplicationConnection, the settings methods, requestTraceFiles and
 * deleteApplicationConnections. Others take a String name: lockApplicationConnection,
 * unlockApplicationConnections and the package-user methods. A caller holding one form may need to
 * look up the other first. Applications are identified by name alone in deleteApplications,
 * updateApplication and the domain methods, but by name plus version in createApplication and the
 * package assignment methods.
 */
public interface SUPApplication {

    /**
     * Applications come back one batch at a time: startIndex is a Long, batchSize is an Integer,
     * and the PaginationResult is typed to ApplicationVO. The same filter, start index and size
     * triple recurs in getApplicationPackages, getApplicationConnectionTemplates,
     * getApplicationConnections and getApplicationUsers, each with its own filter-and-sort type.
     * Paging code written for one of them therefore differs from the others only in the filter
     * class and the element type.
     */
    public PaginationResult<ApplicationVO> getApplications(Application_FilterSortVO filterSortVO,
                                                           Long startIndex,
                                                           Integer batchSize)
                                                                             throws SUPAdminException;

    /**
     * Package listing mirrors getApplications, except that the filter is a Package_FilterSortVO
     * and the elements are ApplicationPackageVO. Packages are attached to an application
     * separately, through addApplicationPackages and removeApplicationPackages, which take the
     * application name and version plus a Collection of package names.
     */
    public PaginationResult<ApplicationPackageVO> getApplicationPackages(Package_FilterSortVO filterSortVO,
                                                                         Long startIndex,
                                                                         Integer batchSize)
                                                                                           throws SUPAdminException;

    /**
     * Create an application connection template.
     */
    public void createApplicationConnectionTemplate(ApplicationConnectionTemplateVO conntmpl,
                                                    Map<ACSF, Object> settings)
                                                                               throws SUPAdminException;

    /**
     * Gets details about all register application connection templates.
     */
    public PaginationResult<ApplicationConnectionTemplateVO> getApplicationConnectionTemplates(ACT_FilterSortVO filterSortVO,
                                                                                               Long startIndex,
                                                                                               Integer pageSize)
                                                                                                                throws SUPAdminException;

    /**
     * Gets details for one specific application connection template.
     */
    public ApplicationConnectionTemplateVO getApplicationConnectionTemplate(String templateName)
                                                                                                throws SUPAdminException;

    /**
     * Gets application connection template settings.
     */
    public Map<ACSF, Object> getApplicationConnectionTemplateSettings(String connectionTemplate)
                                                                                                throws SUPAdminException;

    /**
     * Sets application connection template settings.
     */
    public void updateApplicationConnectionTemplateSettings(String connectionTemplate,
                                                            Map<ACSF, Object> settings)
                                                                                       throws SUPAdminException;

    /**
     * delete application connection templates.
     */
    public void deleteApplicationConnectionTemplates(Collection<String> templateNames)
                                                                                      throws SUPAdminException;

    /**
     * Registers application connection.
     */
    public Collection<Integer> registerApplicationConnections(String application,
                                                              Collection<Map<AC_REQ_REG, Object>> registrationRequest,
                                                              Map<ACSF, Object> properties)
                                                                                           throws SUPAdminException;

    /**
     * reregister application connections.
     */
    public Collection<Integer> reregisterApplicationConnections(Collection<Map<AC_REQ_REREG, Object>> appConnReregRequests,
                                                                Map<ACSF, Object> properties)
                                                                                             throws SUPAdminException;

    /**
     * Gets details about all registered application connections.
     */
    public PaginationResult<ApplicationConnectionVO> getApplicationConnections(AC_FilterSortVO filterSortVO,
                                                                               Long startIndex,
                                                                               Integer pageSize)
                                                                                                throws SUPAdminException;

    /**
     * Details about one application connection.
     */
    public ApplicationConnectionVO getApplicationConnection(Integer connection)
                                                                               throws SUPAdminException;

    /**
     * Gets application connection settings.
     */
    public Map<ACSF, Object> getApplicationConnectionSettings(Integer connectionId)
                                                                                   throws SUPAdminException;

    /**
     * Updates one or more application connection settings.
     */
    public void updateApplicationConnectionSettings(Collection<Integer> connectoins,
                                                    Map<ACSF, Object> settings)
                                                                               throws SUPAdminException;

    /**
     * Cloning follows the same pattern as registerApplicationConnections and
     * reregisterApplicationConnections: a Collection of request maps, each keyed by its own enum
     * (AC_REQ_CLONE here, AC_REQ_REG and AC_REQ_REREG there), plus one shared Map<ACSF, Object> of
     * properties. The result is a Collection<Integer>, whose element type matches the Integer
     * connection identifiers taken by getApplicationConnection and
     * getApplicationConnectionSettings. Unlike registration, clone and reregister take no separate
     * application name parameter.
     */
    public Collection<Integer> cloneApplicationConnections(Collection<Map<AC_REQ_CLONE, Object>> appConnCloneRequests,
                                                           Map<ACSF, Object> properties)
                                                                                        throws SUPAdminException;

    /**
     * Requests tracefiles from application connections.
     */
    public void requestTraceFiles(Collection<Integer> connectoins)
                                                                  throws SUPAdminException;

    /**
     * Locks application connections.
     */
    public void lockApplicationConnection(Collection<String> connectionNames)
                                                                             throws SUPAdminException;

    /***
     * Unlocks application connections.
     */
    public void unlockApplicationConnections(Collection<String> connectionNames)
                                                                                throws SUPAdminException;

    /**
     * Deletes registered application connections.
     */
    public void deleteApplicationConnections(Collection<Integer> connectoins)
                                                                             throws SUPAdminException;

    /**
     * Gets mobile users of applications.
     */
    public PaginationResult<ApplicationUserVO> getApplicationUsers(AU_FilterSortVO filterSortVO,
                                                                   Long startIndex,
                                                                   Integer batchSize)
                                                                                     throws SUPAdminException;

    /**
     * Removes mobile users from an application.
     */
    public void deleteApplicationUsers(Collection<ApplicationUserVO> appUsers)
                                                                              throws SUPAdminException;

    /**
     * Assigns packages to an application.
     */
    public void addApplicationPackages(String appName, String appVersion,
                                       Collection<String> packageNames)
                                                                        throws SUPAdminException;

    /**
     * Removes packages from an application.
     */
    public void removeApplicationPackages(String appName, String appVersion,
                                          Collection<String> packageNames)
                                                                          throws SUPAdminException;

    /**
     * Creates an application.
     */
    public void createApplication(String appName, String appVersion, String appDescription)
                                                                                           throws SUPAdminException;

    /**
     * Deletes applications.
     */
    public void deleteApplications(Collection<String> appNames)
                                                               throws SUPAdminException;

    /**
     * Updates an application.
     */
    public void updateApplication(String oldName, String newName, String newDescription)
                                                                                        throws SUPAdminException;

    /**
     * Assigns domains to an application.
     */
    public void assignDomainsToApplication(String appName, Collection<String> domainNames)
                                                                                          throws SUPAdminException;

    /**
     * Unassigns domains from an application.
     */
    public void unassignDomainsFromApplication(String appName, Collection<String> domainNames)
                                                                                              throws SUPAdminException;

    /**
     * Gets assigned domains to an application.
     */
    public Collection<String> getApplicationDomainAssignments(String appName)
                                                                             throws SUPAdminException;

    /**
     * Gets registered package users belong to an application connection.
     */
    public Collection<PackageUserVO> getPackageUsersByApplicationConnection(String applicationConnectionName)
                                                                                                             throws SUPAdminException;

    /**
     * Unregisters package users from an application connection.
     */
    public void unRegisterPkgUsersFromApplicationConnection(String applicationConnectionName,
                                                            Collection<String> packageUsers)
                                                                                            throws SUPAdminException;

    /**
     * registers package users.
     */
    public void registerPackageUsers(String packageName, Collection<String> defaultRoles,
                                     String userName, String password)
                                                                      throws SUPAdminException;

}
