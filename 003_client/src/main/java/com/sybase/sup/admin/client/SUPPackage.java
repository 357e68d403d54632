package com.sybase.sup.admin.client;

import com.sybase.sup.admin.client.filter.FieldFilter;
import com.sybase.sup.admin.context.PackageContext;
import com.sybase.sup.admin.enumeration.DOEC_SUBSCRIPTION_FIELD;
import com.sybase.sup.admin.enumeration.LOG_LEVEL;
import com.sybase.sup.admin.enumeration.MBS_SUBSCRIPTION_FIELD;
import com.sybase.sup.admin.enumeration.PACKAGE_ERROR_STATE;
import com.sybase.sup.admin.enumeration.RBS_SUBSCRIPTION_FIELD;
import com.sybase.sup.admin.enumeration.clientlog.CLF;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.vo.CacheGroupScheduleVO;
import com.sybase.sup.admin.vo.CacheGroupVO;
import com.sybase.sup.admin.vo.DOECSubscriptionVO;
import com.sybase.sup.admin.vo.EndpointVO;
import com.sybase.sup.admin.vo.MBSSubscriptionVO;
import com.sybase.sup.admin.vo.PackageVO;
import com.sybase.sup.admin.vo.PaginationResult;
import com.sybase.sup.admin.vo.PersonalizationKeyVO;
import com.sybase.sup.admin.vo.RBSSubscriptionVO;
import com.sybase.sup.admin.vo.RoleMappingVO;
import com.sybase.sup.admin.vo.SubscriptionSortedField;
import com.sybase.sup.admin.vo.SyncGroupVO;
import com.sybase.sup.admin.vo.application.ApplicationVO;
import com.sybase.sup.admin.vo.application.PackageUserVO;
import com.sybase.sup.admin.vo.application.filter.PackageUser_SortVO;
import com.sybase.sup.admin.vo.clientlog.ClientLogSearchCriteriaVO;
import com.sybase.sup.admin.vo.clientlog.ClientLogSortVO;
import com.sybase.sup.admin.vo.clientlog.LogEntryVO;
import com.sybase.sup.admin.vo.mbo.AsyncOperationReplaySearchCriteriaVO;
import com.sybase.sup.admin.vo.mbo.AsyncOperationReplaySortVO;
import com.sybase.sup.admin.vo.mbo.AsyncOperationReplayVO;
import com.sybase.sup.admin.vo.runtimeDataPurge.ClientLogPurgeOptionVO;
import com.sybase.sup.admin.vo.runtimeDataPurge.ErrorHistoryPurgeOptionVO;
import com.sybase.sup.admin.vo.runtimeDataPurge.SubscriptionPurgeOptionVO;

import java.io.File;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Administration operations on one deployed package, addressed by the PackageContext from
 * getContext. Subscription queries come in three families (MBS, RBS, DOEC). Each family has a
 * count method and a paged list method that take the same FieldFilter, so the count gives the
 * total for paging. Each family also has a getFieldEqualityFilter overload keyed by its own field
 * enum. Paging types are not uniform: subscription lists take Long offset and limit and return a
 * plain Collection. Client logs and async operation replays take Integer values and return a
 * PaginationResult. Package users take a Long offset with an Integer limit.
 */
public interface SUPPackage
{
	/**
	 * Declares no SUPAdminException, unlike every other method here, so callers need no handler to
	 * read the context.
	 */
	public PackageContext getContext();

	/**
	 * Returns package properties.
	 * 
	 * @return
	 * @throws SUPAdminException
	 */
	public PackageVO getProperties() throws SUPAdminException;

	/**
	 * Sets the package enabled. When desired is true, this will enable the package. Otherwise, this
	 * will disable the package.
	 * 
	 * @param desired
	 * @throws SUPAdminException
	 */
	public void enable(Boolean desired) throws SUPAdminException;

	/**
	 * Sets the synchronization tracing status for the package.
	 * <p>
	 * @param desired
	 * @throws SUPAdminException 
	 */
	public void setSyncTracingStatus(Boolean desired) throws SUPAdminException;
	
	/**
	 * Returns the security configuration name
	 * <p>
	 * @throws SUPAdminException 
	 */
	public String getSecurityConfiguration() throws SUPAdminException;

	/**
	 * Sets the security configuration name
	 * <p>
	 * @throws SUPAdminException 
	 */
	public void setSecurityConfiguration(String desired) throws SUPAdminException;

	/**
	 * Returns cache groups in the package.
	 * 
	 * @return the cache groups in the package
	 * @throws SUPAdminException
	 */
	public Collection<CacheGroupVO> getCacheGroups() throws SUPAdminException;

	/**
	 * Returns set of personalization keys for the package.
	 * 
	 * @return the personalization keys
	 * @throws SUPAdminException
	 */
	public Collection<PersonalizationKeyVO> getPersonalizationKeys() throws SUPAdminException;

	/**
	 * Returns subscription synchronization groups in the package.
	 * 
	 * @return the subscription synchronization groups in the package
	 * @throws SUPAdminException
	 */
	public Collection<SyncGroupVO> getSyncGroups() throws SUPAdminException;

	/**
	 * Set change detection interval for a synchronization group.
	 * 
	 * @param syncGroupName the name of the synchronization group
	 * @param interval to set detection interval
	 * @throws SUPAdminException
	 */
	public void setSyncGroupChangeDetectionInterval(String syncGroupName, Integer interval) throws SUPAdminException;
	
	/**
	 * Returns mobile business object subscriptions in the package.
	 * 
	 * @return a list of mobile business object subscriptions in the package
	 * @throws SUPAdminException
	 */
	public Collection<MBSSubscriptionVO> getMBSSubscriptions() throws SUPAdminException;

	/**
	 * Returns the subscription based on the given subscription id.
	 * 
	 * @param subscriptionId the subscription id
	 * @return the subscription, null if the subscription does not exist
	 * @throws SUPAdminException
	 */
	public MBSSubscriptionVO getMBSSubscription(String subscriptionId) throws SUPAdminException;

	/**
	 * Return the number of the MBS subscriptions that matched provided filter
	 * 
	 * @param filter the filter to match
	 * @return the number of the MBS subscriptions
	 * @throws SUPAdminException
	 */
	public Long getMBSSubscriptionCount(FieldFilter filter) throws SUPAdminException;

	/**
	 * Return the MBS subscriptions that matched provided filter, offset and limit
	 * 
	 * @param filter the filter
	 * @param offset the pagination offset
	 * @param limit the pagination limit
	 * @param sortField the sort field
	 * @return the list of MBS subscriptions
	 * @throws SUPAdminException
	 */
	public Collection<MBSSubscriptionVO> getMBSSubscriptions(FieldFilter filter, Long offset, Long limit,
			SubscriptionSortedField<? extends SubscriptionSortedField.MBS> sortField) throws SUPAdminException;

	
	/**
	 * Suspends the synchronization of the given mobile business object subscriptions.
	 */
	public void suspendMBSSubscriptions(Collection<String> subscriptionIds)
		throws SUPAdminException;

	/**
	 * Resumes the synchronization of the given mobile business object subscriptions.
	 */
	public void resumeMBSSubscriptions(Collection<String> subscriptionIds) 
		throws SUPAdminException;
	
	/**
	 * Reset the subscription to its initial state following next synchronization, providing re-download of all data.
	 */
	public void resetMBSSubscriptions(Collection<String> subscriptionIds) 
		throws SUPAdminException;

	/**
	 * Removes the given mobile business object subscriptions. Even if a subscription is removed,
	 * the MBO instances that were downloaded for the subscription are not removed from the device.
	 */
	public void removeMBSSubscriptions(Collection<String> subscriptionIds) 
		throws SUPAdminException;
	
	/**
	 * Sets the logging status of DOEC Subscriptions.
	 * 
	 * @param subscriptionIds the subscription ids
	 * @param desired the value to set
	 * @throws SUPAdminException
	 */
	public void setDOECSubscriptionLoggingStatus(Collection<String> subscriptionIds, Boolean desired) 
		throws SUPAdminException;
	
	/**
	 * Set DOEC Subscription log level.
	 * 
	 * @param subscriptionIds the subscription ids
	 * @param desired the value to set
	 * @throws SUPAdminException
	 */
	public void setDOECSubscriptionsLogLevel(Collection<String> subscriptionIds, LOG_LEVEL desired) 
		throws SUPAdminException;
	
	/**
	 * Returns the mobile business objects in the package.
	 * 
	 * @return the set of mobile business objects in the package
	 * @throws SUPAdminException
	 */
	public Collection<String> getMobileBusinessObjects() throws SUPAdminException;

	/**
	 * Returns the role mappings for the package.
	 * 
	 * @return the role mappings for the package
	 * @throws SUPAdminException
	 */
	public Collection<RoleMappingVO> getRoleMappings() throws SUPAdminException;

	/**
	 * Updates the role mapping for the package. The given list of role mappings replaces the
	 * existing list of mappings.
	 * 
	 * @param roleMappings the list of role mappings
	 * @throws SUPAdminException
	 */
	public void setRoleMappings(Collection<RoleMappingVO> roleMappings) throws SUPAdminException;

	/**
	 * Returns the DOEC endpoint connection information.
	 * 
	 * @return the DOEC endpoint connection information
	 * @throws SUPAdminException
	 */
	public EndpointVO getDOECEndpoint() throws SUPAdminException;

	/**
	 * Returns subscriptions for an external RBS
	 * 
	 * @throws SUPAdminException
	 */
	public Collection<RBSSubscriptionVO> getRBSSubscriptions(String rbsName)
		throws SUPAdminException;

	/**
	 * Clears the pending changes in the outbound queue for all subscriptions associated with the
	 * given RBS. The clear operation marks the list of outgoing messages as being sent even if the
	 * related changes were not transmitted to the RBS. If a device synchronizes after the clear
	 * operation, the newly generated incoming messages will be sent to the device and the last safe
	 * checkpoint will advance to the new value. However, the pending changes that were not
	 * sychronized with the device will be lost and not downloaded to the device. Consequently, the
	 * result of the synchronization could leave the device in an inconsistent state.
	 * <P>
	 * IMPORTANT: This operation will result in potential data loss.
	 */
	public void clearRBSSubscriptions(String rbsName) throws SUPAdminException;

	/**
	 * @see #clearRBSSubscriptions(String)
	 */
	public void clearRBSSubscriptions(String rbsName, String duser)
		throws SUPAdminException;

	/**
	 * @see #clearRBSSubscriptions(String)
	 */
	public void clearRBSSubscription(String rbsName, String subscriptionId)
		throws SUPAdminException;
	
	/**
	 * @see #clearRBSSubscriptions(String)
	 */
	public void clearRBSSubscriptions(Collection<RBSSubscriptionVO> subscriptions)
	        throws SUPAdminException;
	
	/**
	 * Returns the subscriptions for a given RBS and user.
	 * 
	 * @param rbsName the name of RBS
	 * @param duser the user associated with this subscription
	 * @return set of subscriptions belonging to the user
	 * @throws SUPAdminException
	 */
	public Collection<RBSSubscriptionVO> getRBSSubscriptions(String rbsName,
	        String duser) throws SUPAdminException;
	
	/** Returns the subscription for given RBS name and subscription identifier. */
	public RBSSubscriptionVO getRBSSubscription(String rbsName, String id)
	        throws SUPAdminException;

	/**
	 * Return the number of the RBS subscriptions that matched provided filter
	 * 
	 * @param filter the filter to match
	 * @return the number of RBS subscriptions
	 * @throws SUPAdminException
	 */
	public Long getRBSSubscriptionCount(FieldFilter filter) throws SUPAdminException;

	/**
	 * Return the RBS subscriptions that matched provided filter, offset and limit
	 * 
	 * @param filter the filter to match
	 * @param offset the pagination offset
	 * @param limit the pagination limit
	 * @param sortField the sort field
	 * @return the list of RBS subscriptions
	 * @throws SUPAdminException
	 */
	public Collection<RBSSubscriptionVO> getRBSSubscriptions(FieldFilter filter, Long offset,
	        Long limit, SubscriptionSortedField<? extends SubscriptionSortedField.RBS> sortField)
	        throws SUPAdminException;
	
	/**
	 * Removes this subscription. The RBS will not be notified. All synchronization messages sent to
	 * the RBS are permanently lost. The device's checkpoint for the subscription is invalidated and
	 * next synchronization will report a error for any subsequent attempt to synchronize this
	 * subscription.
	 * <P>
	 * IMPORTANT: This command can result in potential data loss. Depending on the timing of the
	 * request, Unwired Server might not have transmitted the entire stream of synchronization
	 * messages to the RBS yet. Removing the subscription could leave the app data on the device in
	 * an inconsistent state.
	 */
	public void removeRBSSubscriptions(String rbsName)
	        throws SUPAdminException;
	
	/**
	 * @see #removeRBSSubscriptions(String)
	 */
	public void removeRBSSubscriptions(String rbsName, String duser)
	        throws SUPAdminException;
	
	/**
	 * @see #removeRBSSubscriptions(String)
	 */
	public void removeRBSSubscription(String rbsName, String subscriptionId)
	        throws SUPAdminException;

	/**
	 * @see #removeRBSSubscriptions(String)
	 */
	public void removeRBSSubscriptions(Collection<RBSSubscriptionVO> subscriptions)
	        throws SUPAdminException;
	
	/** Updates the condition of a subscription. */
	public void updateRBSSubscription(final RBSSubscriptionVO destination)
	        throws SUPAdminException;
	
	/** Adds subscription template */
	public RBSSubscriptionVO createRBSSubscriptionTemplate(String rbsName, 
			                                               Boolean enabled,
			                                               Boolean storeForward,
			                                               Integer userSessionTimeout)
            throws SUPAdminException;
	
	/** Returns the subscription templates for the given package. */
	public Collection<RBSSubscriptionVO> getRBSSubscriptionTemplates() throws SUPAdminException;

	/** Returns the subscription template for given package and RBS. */
	public RBSSubscriptionVO getRBSSubscriptionTemplate(String rbsName)
	        throws SUPAdminException;
	
	/** Removes all subscription templates for the given package. */
	public void removeRBSSubscriptionTemplates() throws SUPAdminException;
	
	/** Removes the template for the given RBS. */
	public void removeRBSSubscriptionTemplate(String rbsName) throws SUPAdminException;
	
	/**
	 * Sends ping request to the RBS associated with the given subscription.
	 * The command takes some time to execute. After completion, the outcome of this
	 * action is available in the Package Status log.
	 */
	public void pingRBSSubscription(String rbsName,
	        String subscriptionId) throws SUPAdminException;
	
	/**
	 * Purges cache group data. Invalidates the given date in the request.
	 * Synchronizations that are already in progress are not aborted.
	 */
	public void purgeCacheGroup(String cacheGroupName, Date purgeBefore)
	        throws SUPAdminException;

	/**
	 * Returns mobile business objects belonging to the cache group.
	 * 
	 * @param cacheGroupName the name of the cache group
	 * @return the mobile business objects names belonging to the cache group
	 */
	public Collection<String> getCacheGroupMBOs(String cacheGroupName)
	        throws SUPAdminException;
	
	/**
	 * Returns the schedule for a cache group
	 * 
	 * @param cacheGroupName name of the cache group
	 * @return the schedule properties
	 * @throws SUPAdminException
	 */
	public CacheGroupScheduleVO getCacheGroupSchedule(final String cacheGroupName)
    		throws SUPAdminException;
	
	/**
	 * Sets the schedule for a cache group
	 * 
	 * @param cacheGroupName name of the cache group
	 * @param schedule the schedule properties
	 * @throws SUPAdminException
	 */
	public void setCacheGroupSchedule(final String cacheGroupName,
			final CacheGroupScheduleVO schedule) throws SUPAdminException;
	
	/**
	 * Sets the interval for a cache group
	 * 
	 * @param cacheGroupName name of the cache group
	 * @param interval new cache group time interval
	 * @throws SUPAdminException
	 */
	public void setCacheGroupInterval(final String cacheGroupName, final Long interval)
			throws SUPAdminException;
	
	/**
	 * Get a DOEC subscription log level 
	 * 
	 * @param subscriptionId the subscription id
	 * @return a LOG_LEVEL enum to represent the DOEC subscription log level
	 * @throws SUPAdminException
	 */
	public LOG_LEVEL getDOECSubscriptionLogLevel(String subscriptionId) throws SUPAdminException;

	/**
	 * Get a DOEC subscription with the subscription id
	 * 
	 * @param subscriptionId the subscription id of the VO
	 * @return a DOEC subscritpion VO
	 * @throws SUPAdminException
	 */
	public DOECSubscriptionVO getDOECSubscription(String subscriptionId) throws SUPAdminException;
	
	/**
	 * Get the collection of DOEC subscriptions
	 * 
	 * @return a collection of DOEC Subscriptions
	 * @throws SUPAdminException
	 */
	public Collection<DOECSubscriptionVO> getDOECSubscriptions() throws SUPAdminException;
	
	/**
	 * Remove a collection of DOEC Subscriptions
	 * 
	 * @param subscriptionIds a collection of DOEC Subscription Ids to remove
	 * @throws SUPAdminException
	 */
	public void removeDOECSubscriptions(Collection<String> subscriptionIds) throws SUPAdminException;
	
    /**
     * Reset a collection of DOEC Subscriptions
     * @param subscriptionIds a collection of DOEC Subscription Ids to reset
     * @throws SUPAdminException
     */
	public void resetDOECSubscriptions(Collection<String> subscriptionIds) throws SUPAdminException;	

    /**
     * Resync DOEC Subscriptions
     * 
     * @param subscriptionIds the subscription ids
     * @throws SUPAdminException
     */
    public void resyncDOECSubscriptions(Collection<String> subscriptionIds) throws SUPAdminException;
	
	/**
	 * Get a log level for all DOEC subscriptions
	 * 
	 * @return a LOG_LEVEL enum to represent the DOECSubscription log level
	 * @throws SUPAdminException
	 */
	public LOG_LEVEL getDOECLogLevel() throws SUPAdminException;
	
	/**
	 * Set a log level for all DOEC subscriptions
	 * 
	 * @param desired a LOG_LEVEL enum to represent the level to set
	 * @throws SUPAdminException
	 */
	public void setDOECLogLevel(LOG_LEVEL desired) throws SUPAdminException;
	
	/**
	 * Get a field equality filter for Mobile Business Subscriptions.
	 */
	public <T> FieldFilter getFieldEqualityFilter(MBS_SUBSCRIPTION_FIELD field, T operand) throws SUPAdminException;

	/**
	 * Get a field equality filter for DOEC Subscriptions
	 */
	public <T> FieldFilter getFieldEqualityFilter(DOEC_SUBSCRIPTION_FIELD field, T operand) throws SUPAdminException;
	
	/**
	 * Get a field equality filter for RBS Subscriptions
	 */
	public <T> FieldFilter getFieldEqualityFilter(RBS_SUBSCRIPTION_FIELD field, T operand) throws SUPAdminException;
		
	/** Get client logs. */
	public PaginationResult<LogEntryVO> getClientLogs(ClientLogSearchCriteriaVO criteria, Integer offset, Integer limit, ClientLogSortVO sort) throws SUPAdminException;
	/**
	 * Deletes client log entries by numeric id. Because a List overload and a Map overload both
	 * exist, a bare null argument does not compile; it must be cast to pick one.
	 */
	public void deleteClientLogs(List<Long> logIds) throws SUPAdminException;
	/**
	 * Deletes by criteria keyed by CLF field with string values. This is a different criteria form
	 * from the ClientLogSearchCriteriaVO taken by getClientLogs and exportClientLogs.
	 */
	public void deleteClientLogs(Map<CLF, String> criteria) throws SUPAdminException;
	/**
	 * Writes to a file the entries selected by the same criteria, offset, limit and sort that
	 * getClientLogs takes. Passing identical arguments to both exports the same window the caller
	 * was shown.
	 */
	public void exportClientLogs(File destination, ClientLogSearchCriteriaVO criteria, Integer offset, Integer limit, ClientLogSortVO sort) throws SUPAdminException;


	/** Purge the operations in the Sync operation table in the cache database that uses temporary IDs. */
	public void purgeSyncCacheGroup(Boolean purgeUnfinishedTransactions) throws SUPAdminException;
	/** Purge the client logs in the consolidated database. */
	public void purgeClientLog(ClientLogPurgeOptionVO purgeOption,
                               Boolean purgeUnfinishedTransactions) throws SUPAdminException;
	/** Purge error history objects in the consolidated database. */
	public void purgeErrorHistory(ErrorHistoryPurgeOptionVO purgeOption,
                                  Boolean purgeUnfinishedTransactions) throws SUPAdminException;
	/** Purge subscriptions in the consolidated database. */
	public void purgeSubscription(SubscriptionPurgeOptionVO purgeOption,
                                  Boolean purgeUnfinishedTransactions) throws SUPAdminException;

	/** Returns the timeout (in milliseconds) between bulk download. */
	public Integer getSubscribeBulkDownloadTimeout() throws SUPAdminException;
	/** Sets the timeout (in milliseconds) between bulk download. */
	public void setSubscribeBulkDownloadTimeout(Integer timeout) throws SUPAdminException;

    /** Returns List error objects associated with this package that is currently in error state*/
	public List<PACKAGE_ERROR_STATE> getErrorState() throws SUPAdminException;
	
    /**
     * Return the number of the DOEC subscriptions that matched provided filter
     * 
     * @param filter the filter to match
     * @return the number of the DOEC subscriptions
     * @throws SUPAdminException
     */
    public Long getDOECSubscriptionCount(FieldFilter filter) throws SUPAdminException;
    
    /**
     * Return the DOEC subscriptions that matched provided filter, offset and limit
     * 
     * @param filter the filter
     * @param offset the pagination offset
     * @param limit the pagination limit
     * @param sortField the sort field
     * @return the list of DOEC subscriptions
     * @throws SUPAdminException
     */
	public Collection<DOECSubscriptionVO> getDOECSubscriptions(FieldFilter filter, Long offset, Long limit,
			SubscriptionSortedField<? extends SubscriptionSortedField.DOEC> sortField) throws SUPAdminException;
	
	/**
	 * Takes limit before offset, the reverse of getClientLogs and the subscription list methods.
	 * Both are Integer, so swapping them still compiles but selects a different page.
	 */
	public PaginationResult<AsyncOperationReplayVO> getAsyncOperationReplays(Integer limit, Integer offset,
			AsyncOperationReplaySearchCriteriaVO searchCriteria, AsyncOperationReplaySortVO sortCriteria) throws SUPAdminException;
	
	/**
	 * Return a collection of application VOs of the package
	 */
	public Collection<ApplicationVO> getApplications() throws SUPAdminException;
	
	/**
	 * Add applications with the given names to the package
	 */
	public void addApplications(Collection<String> applicationNames) throws SUPAdminException;
	
	/**
	 * Remove applications with the given names from the package
	 */
	public void removeApplications(Collection<String> applicationNames) throws SUPAdminException;
	
	
    /**
     * Return paginated results of package users
     * @param sort the sort field
     * @param offset
     * @param limit
     * @return paginated results of package users
     * @throws SUPAdminException
     */
    public PaginationResult<PackageUserVO> getPackageUsers(PackageUser_SortVO sort, Long offset,
			Integer limit) throws SUPAdminException;
}
