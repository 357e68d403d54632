package com.sybase.sup.admin.client;

import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.vo.monitor.CacheGroupMBOStatisticsVO;
import com.sybase.sup.admin.vo.monitor.CacheGroupPackageStatisticsVO;
import com.sybase.sup.admin.vo.monitor.CacheGroupPerformanceVO;
import com.sybase.sup.admin.vo.monitor.DataChangeNotificationHistoryVO;
import com.sybase.sup.admin.vo.monitor.DataChangeNotificationPerformanceVO;
import com.sybase.sup.admin.vo.monitor.DeviceNotificationHistoryVO;
import com.sybase.sup.admin.vo.monitor.DeviceNotificationPerformanceVO;
import com.sybase.sup.admin.vo.monitor.MessagingHistoryDetailVO;
import com.sybase.sup.admin.vo.monitor.MessagingHistorySummaryVO;
import com.sybase.sup.admin.vo.monitor.MessagingPerformanceVO;
import com.sybase.sup.admin.vo.monitor.MessagingQueueStatisticsVO;
import com.sybase.sup.admin.vo.monitor.MessagingRequestVO;
import com.sybase.sup.admin.vo.monitor.MessagingStatisticsVO;
import com.sybase.sup.admin.vo.monitor.MonitoredObject;
import com.sybase.sup.admin.vo.monitor.OperationStatisticsVO;
import com.sybase.sup.admin.vo.monitor.ReplicationHistoryDetailVO;
import com.sybase.sup.admin.vo.monitor.ReplicationHistorySummaryVO;
import com.sybase.sup.admin.vo.monitor.ReplicationPerformanceVO;
import com.sybase.sup.admin.vo.monitor.ReplicationRequestVO;
import com.sybase.sup.admin.vo.monitor.ReplicationStatisticsVO;
import com.sybase.sup.admin.vo.monitor.SecurityLogHistoryVO;
import com.sybase.sup.admin.vo.monitor.SortedField;

import java.io.File;
import java.util.Collection;
import java.util.Date;

/**
 * Japura - Statistics Interface, used for gathering statistics information from a cluster.
 */
@SuppressWarnings("deprecation")
public interface SUPMonitor {
    
    /**
     * Get the number of security log entries matching the selection criteria.
     * 
     * @param monitoredObjects
     *            the list of monitored objects that identify the clusters(and optionally one or
     *            more components)
     *            from which to retrieve statistics, or null to retrieve from the primary
     *            cluster only.
     * @param successOnly
     * 			  Boolean
     * @param startDate
     *            the date of the first entry that will be interpreted when the result list is
     *            sorted.
     * @param endDate
     *            the date of the last entry that will be interpreted when the result list is
     *            sorted.
     */
	public Long getSecurityLogHistoryCount(Collection<MonitoredObject> monitoredObjects, Boolean successOnly,  Date startDate, Date endDate) throws SUPAdminException;
	
    /**
     * Get the security log entries matching the selection criteria.
     * 
     * @param monitoredObjects
     *            the list of monitored objects that identify the clusters(and optionally one or
     *            more components)
     *            from which to retrieve statistics, or null to retrieve from the primary
     *            cluster only.
     * @param successOnly
     * 			  Boolean
     * @param startDate
     *            the date of the first entry that will be interpreted when the result list is
     *            sorted.
     * @param endDate
     *            the date of the last entry that will be interpreted when the result list is
     *            sorted.
     * @param startRow
     *            the number of the first row to be processed.
     * @param rowCount
     *            the number of rows to be processed.
     */
	public Collection<SecurityLogHistoryVO> getSecurityLogHistory(Collection<MonitoredObject> monitoredObjects, Boolean successOnly, Date startDate, Date endDate, Long startRow, Integer rowCount, SortedField<? extends Enum> sortField) throws SUPAdminException;

    /**
     * Get the messaging queue statistics, i.e. the number of requests in the queue. The result
     * list includes one entry per cluster.
     * 
     * @param startDate
     *            the date of the first entry that will be interpreted when the result list is
     *            sorted.
     * @param endDate
     *            the date of the last entry that will be interpreted when the result list is
     *            sorted.
     * @return The queue statistics for each cluster.
     */
    public Collection<MessagingQueueStatisticsVO> getMessagingQueueStatistics(Date startDate, Date endDate) throws SUPAdminException;

    /**
     * Get a list of messaging requests currently in the queue.
     * 
     * @param monitoredObjects
     *            The list of monitored objects that identify the clusters, packages, or MBOs
     *            from which to retrieve statistics, or null to retrieve from the primary
     *            cluster only. Constraints on the entity types for Messaging statistics:
     *            <ul>
     *            <li>If this parameter is null or not set, then the results will contain
     *            messaging requests from the primary cluster</li>
     *            <li>Any monitored object with an entity type of Cluster with the same target
     *            id as the primary cluster will return no messaging requests on the request.</li>
     *            <li>Messaging requests reported by monitored objects with an entity type of
     *            Cluster will only match request with a cluster id that matches the target id
     *            of the entity.</li>
     *            <li>Messaging requests reported by monitored objects with an entity type of
     *            package will only match requests containing that package id.</li>
     *            <li>Messaging requests reported by monitored objects with an entity type of
     *            mobile business object will only match requests containing operations using
     *            that mobile business object.</li>
     *            </ul>
     * @return the list of messaging requests currently in the queue.
     */
    public Collection<MessagingRequestVO> getMessagingRequests(Collection<MonitoredObject> monitoredObjects) throws SUPAdminException;

    /**
     * Get the number of messaging history summary entries matching the selection criteria.
     * 
     * @param monitoredObjects
     *            The list of monitored objects that identify the clusters, packages, or MBOs
     *            from which to retrieve statistics, or null to retrieve from the primary
     *            cluster only. Constraints on the entity types for Messaging statistics:
     *            <ul>
     *            <li>If this parameter is null or not set, then the results will contain
     *            messaging requests from the primary cluster</li>
     *            <li>Any monitored object with an entity type of Cluster with the same target
     *            id as the primary cluster will return no messaging requests on the request.</li>
     *            <li>Messaging requests reported by monitored objects with an entity type of
     *            Cluster will only match request with a cluster id that matches the target id
     *            of the entity.</li>
     *            <li>Messaging requests reported by monitored objects with an entity type of
     *            package will only match requests containing operations from that package.</li>
     *            <li>Messaging requests reported by monitored objects with an entity type of
     *            mobile business object will only match requests containing that mobile business
     *            object.</li>
     *            </ul>
     * @param startDate
     *            the date of the first entry that will be interpreted when the result list is
     *            sorted.
     * @param endDate
     *            the date of the last entry that will be interpreted when the result list is
     *            sorted.
     * @return the number of messaging history summary entries matching the selection criteria.
     */
    public Long getMessagingHistorySummaryCount(Collection<MonitoredObject> monitoredObjects, Date startDate, Date endDate) throws SUPAdminException;

    /**
     * Gets a summary of a few important columns from the messaging history. The result list is
     * sorted by the columns specified in SortField. If not specified the result list is sorted
     * by msg_process_id.
     * 
     * @param monitoredObjects
     *            The list of monitored objects that identify the clusters, packages, or MBOs
     *            from which to retrieve statistics, or null to retrieve from the primary
     *            cluster only. Constraints on the entity types for Messaging statistics:
     *            <ul>
     *            <li>If this parameter is null or not set, then the results will contain
     *            messaging requests from the primary cluster</li>
     *            <li>Any monitored object with an entity type of Cluster with the same target
     *            id as the primary cluster will return no messaging requests on the request.</li>
     *            <li>Messaging requests reported by monitored objects with an entity type of
     *            Cluster will only match request with a cluster id that matches the target id
     *            of the entity.</li>
     *            <li>Messaging requests reported by monitored objects with an entity type of
     *            package will only match requests containing operations from that package.</li>
     *            <li>Messaging requests reported by monitored objects with an entity type of
     *            mobile business object will only match requests containing that mobile business
     *            object.</li>
     *            </ul>
     * @param startDate
     *            the date of the first entry that will be interpreted when the result list is
     *            sorted.
     * @param endDate
     *            the date of the last entry that will be interpreted when the result list is
     *            sorted.
     * @param startRow
     *            the number of the first row to be processed.
     * @param rowCount
     *            the number of rows to be processed.
     * @param sortField
     *            the column to sort the result set on
     * @return a summary of a few important columns from the messaging history.
     */
    public Collection<MessagingHistorySummaryVO> getMessagingHistorySummary(Collection<MonitoredObject> monitoredObjects, Date startDate, Date endDate, Long startRow, Integer rowCount, SortedField<? extends Enum> sortField) throws SUPAdminException;

    /**
     * Get the number of messaging history detail entries matching the selection criteria.
     * 
     * @param monitoredObjects
     *            The list of monitored objects that identify the clusters, packages, or MBOs
     *            from which to retrieve statistics, or null to retrieve from the primary
     *            cluster only. Constraints on the entity types for Messaging statistics:
     *            <ul>
     *            <li>If this parameter is null or not set, then the results will contain
     *            messaging requests from the primary cluster</li>
     *            <li>Any monitored object with an entity type of Cluster with the same target
     *            id as the primary cluster will return no messaging requests on the request.</li>
     *            <li>Messaging requests reported by monitored objects with an entity type of
     *            Cluster will only match request with a cluster id that matches the target id
     *            of the entity.</li>
     *            <li>Messaging requests reported by monitored objects with an entity type of
     *            package will only match requests containing operations from that package.</li>
     *            <li>Messaging requests reported by monitored objects with an entity type of
     *            mobile business object will only match requests containing that mobile business
     *            object.</li>
     *            </ul>
     * @param startDate
     *            the date of the first entry that will be interpreted when the result list is
     *            sorted.
     * @param endDate
     *            the date of the last entry that will be interpreted when the result list is
     *            sorted.
     * @return the number of messaging history detail entries matching the selection criteria.
     */
    public Long getMessagingHistoryDetailCount(Collection<MonitoredObject> monitoredObjects, Date startDate, Date endDate) throws SUPAdminException;

    /**
     * Gets a detailed list of all messaging requests stored in the message history for the
     * specified cluster. The result list is sorted by the columns specified in SortField.
     * If not specified the result list is sorted by msg_process_id.
     * 
     * @param monitoredObjects
     *            The list of monitored objects that identify the clusters, packages, or MBOs
     *            from which to retrieve statistics, or null to retrieve from the primary
     *            cluster only. Constraints on the entity types for Messaging statistics:
     *            <ul>
     *            <li>If this parameter is null or not set, then the results will contain
     *            messaging requests from the primary cluster</li>
     *            <li>Any monitored object with an entity type of Cluster with the same target
     *            id as the primary cluster will return no messaging requests on the request.</li>
     *            <li>Messaging requests reported by monitored objects with an entity type of
     *            Cluster will only match request with a cluster id that matches the target id
     *            of the entity.</li>
     *            <li>Messaging requests reported by monitored objects with an entity type of
     *            package will only match requests containing operations from that package.</li>
     *            <li>Messaging requests reported by monitored objects with an entity type of
     *            mobile business object will only match requests containing that mobile business
     *            object.</li>
     *            </ul>
     * @param startDate
     *            the date of the first entry that will be interpreted when the result list is
     *            sorted.
     * @param endDate
     *            the date of the last entry that will be interpreted when the result list is
     *            sorted.
     * @param startRow
     *            the number of the first row to be processed.
     * @param rowCount
     *            the number of rows to be processed.
     * @param sortField
     *            The column that the result set will be sorted on.
     * @return a detailed list of all messaging requests stored in the message history for the
     *         specified cluster.
     */
    public Collection<MessagingHistoryDetailVO> getMessagingHistoryDetail(Collection<MonitoredObject> monitoredObjects, Date startDate, Date endDate, Long startRow, Integer rowCount, SortedField<? extends Enum> sortField) throws SUPAdminException;

    /**
     * Gets a rollup of the performance data for the specified clusters for the specified time
     * range.
     * 
     * @param monitoredObjects
     *            The list of monitored objects that identify the clusters, packages, or MBOs
     *            from which to retrieve statistics, or null to retrieve from the primary
     *            cluster only. Constraints on the entity types for Messaging statistics:
     *            <ul>
     *            <li>If this parameter is null or not set, then the results will contain
     *            messaging requests from the primary cluster</li>
     *            <li>Any monitored object with an entity type of Cluster with the same target
     *            id as the primary cluster will return no messaging requests on the request.</li>
     *            <li>Messaging requests reported by monitored objects with an entity type of
     *            Cluster will only match request with a cluster id that matches the target id
     *            of the entity.</li>
     *            <li>Messaging requests reported by monitored objects with an entity type of
     *            package will only match requests containing operations from that package.</li>
     *            <li>Messaging requests reported by monitored objects with an entity type of
     *            mobile business object will only match requests containing that mobile business
     *            object.</li>
     *            </ul>
     * @param startDate
     *            the date of the first entry that will be interpreted when the result list is
     *            sorted.
     * @param endDate
     *            the date of the last entry that will be interpreted when the result list is
     *            sorted.
     * @return a rollup of the performance data for the specified clusters for the specified
     *         time range.
     */
    public MessagingPerformanceVO getMessagingPerformance(Collection<MonitoredObject> monitoredObjects, Date startDate, Date endDate) throws SUPAdminException;

    /**
     * Gets the messaging statistics for the given cluster for the given date range. Single point
     * statistics are the statistics that are obtained by measuring the current state of the
     * cluster.
     * 
     * @param monitoredObject
     *            Indicates the object to be monitored. Constraints on the entity types for
     *            Messaging statistics:
     *            <ul>
     *            <li>Any monitored object with an entity type of null or Cluster will return
     *            statistics for the cluster.</li>
     *            <li>Any monitored object with an entity type of Package will return null.</li>
     *            <li>Any monitored object with an entity type of PackagedMBO will return null.</li>
     *            </ul>
     * @param startDate
     *            the first moment of time that will be considered by the selection criteria.
     * @param endDate
     *            the last moment of time that will be considered by the selection criteria.
     * @return the messaging statistics for the given cluster for the given date range.
     */
    public MessagingStatisticsVO getMessagingStatistics(MonitoredObject monitoredObject, Date startDate, Date endDate) throws SUPAdminException;

    /**
     * Gets the messaging statistics from the primary cluster for the given date range. Single
     * point statistics are the statistics that are obtained by measuring the current state of
     * the cluster.
     * 
     * @param targetId
     *            the cluster to get statistics from.
     * @param startDate
     *            the first moment of time that will be considered by the selection criteria.
     * @param endDate
     *            the last moment of time that will be considered by the selection criteria.
     * @return The messaging statistics for the given cluster for the given date range.
     */
    public MessagingStatisticsVO getMessagingStatistics(String targetId, Date startDate, Date endDate) throws SUPAdminException;

    /**
     * Get the list of Replication requests in the queue.
     * 
     * @param monitoredObjects
     *            The list of monitored objects that identify the clusters, packages, or MBOs
     *            from which to retrieve statistics, or null to retrieve from the primary
     *            cluster only. Constraints on the entity types for Messaging statistics:
     *            <ul>
     *            <li>If this parameter is null or not set, then the results will contain
     *            messaging requests from the primary cluster</li>
     *            <li>Any monitored object with an entity type of Cluster with the same target
     *            id as the primary cluster will return no messaging requests on the request.</li>
     *            <li>Messaging requests reported by monitored objects with an entity type of
     *            Cluster will only match request with a cluster id that matches the target id
     *            of the entity.</li>
     *            <li>Messaging requests reported by monitored objects with an entity type of
     *            package will only match requests containing operations from that package.</li>
     *            <li>Messaging requests reported by monitored objects with an entity type of
     *            mobile business object will only match requests containing that mobile business
     *            object.</li>
     *            </ul>
     * @return the Replication requests in the queue.
     */
    public Collection<ReplicationRequestVO> getReplicationRequests(Collection<MonitoredObject> monitoredObjects) throws SUPAdminException;

    /**
     * Get the number of replication history summary entries matching the selection criteria.
     * 
     * @param monitoredObjects
     *            The list of monitored objects that identify the clusters, packages, or MBOs
     *            from which to retrieve statistics, or null to retrieve from the primary
     *            cluster only. Constraints on the entity types for Messaging statistics:
     *            <ul>
     *            <li>If this parameter is null or not set, then the results will contain
     *            messaging requests from the primary cluster</li>
     *            <li>Any monitored object with an entity type of Cluster with the same target
     *            id as the primary cluster will return no messaging requests on the request.</li>
     *            <li>Messaging requests reported by monitored objects with an entity type of
     *            Cluster will only match request with a cluster id that matches the target id
     *            of the entity.</li>
     *            <li>Messaging requests reported by monitored objects with an entity type of
     *            package will only match requests containing operations from that package.</li>
     *            <li>Messaging requests reported by monitored objects with an entity type of
     *            mobile business object will only match requests containing that mobile business
     *            object.</li>
     *            </ul>
     * @param startDate
     *            the date of the first entry that will be interpreted when the result list is
     *            sorted.
     * @param endDate
     *            the date of the last entry that will be interpreted when the result list is
     *            sorted.
     * @return the number of replication history summary entries matching the selection criteria.
     */
    public Long getReplicationHistorySummaryCount(Collection<MonitoredObject> monitoredObjects, Date startDate, Date endDate) throws SUPAdminException;

    /**
     * Get a summarized list of Replication history instances for the rows specified indicated.
     * Only a few columns of information are returned to conserve database space and time. If
     * sorted is not specified the result sorted will be by sync_session_id.
     * 
     * @param monitoredObjects
     *            The list of monitored objects that identify the clusters, packages, or MBOs
     *            from which to retrieve statistics, or null to retrieve from the primary
     *            cluster only. Constraints on the entity types for Messaging statistics:
     *            <ul>
     *            <li>If this parameter is null or not set, then the results will contain
     *            messaging requests from the primary cluster</li>
     *            <li>Any monitored object with an entity type of Cluster with the same target
     *            id as the primary cluster will return no messaging requests on the request.</li>
     *            <li>Messaging requests reported by monitored objects with an entity type of
     *            Cluster will only match request with a cluster id that matches the target id
     *            of the entity.</li>
     *            <li>Messaging requests reported by monitored objects with an entity type of
     *            package will only match requests containing operations from that package.</li>
     *            <li>Messaging requests reported by monitored objects with an entity type of
     *            mobile business object will only match requests containing that mobile business
     *            object.</li>
     *            </ul>
     * @param startDate
     *            the date of the first entry that will be interpreted when the result list is
     *            sorted.
     * @param endDate
     *            the date of the last entry that will be interpreted when the result list is
     *            sorted.
     * @param startRow
     *            the number of the first row to be processed.
     * @param rowCount
     *            the number of rows to be processed.
     * @param sortField
     *            the column to sort the result set on
     * @return a summarized list of Replication history instances for the rows specified indicated.
     */
    public Collection<ReplicationHistorySummaryVO> getReplicationHistorySummary(Collection<MonitoredObject> monitoredObjects, Date startDate, Date endDate, Long startRow, Integer rowCount, SortedField<? extends Enum> sortField) throws SUPAdminException;

    /**
     * Get the number of replication history detail entries matching the selection criteria.
     * 
     * @param monitoredObjects
     *            The list of monitored objects that identify the clusters, packages, or MBOs
     *            from which to retrieve statistics, or null to retrieve from the primary
     *            cluster only. Constraints on the entity types for Messaging statistics:
     *            <ul>
     *            <li>If this parameter is null or not set, then the results will contain
     *            messaging requests from the primary cluster</li>
     *            <li>Any monitored object with an entity type of Cluster with the same target
     *            id as the primary cluster will return no messaging requests on the request.</li>
     *            <li>Messaging requests reported by monitored objects with an entity type of
     *            Cluster will only match request with a cluster id that matches the target id
     *            of the entity.</li>
     *            <li>Messaging requests reported by monitored objects with an entity type of
     *            package will only match requests containing operations from that package.</li>
     *            <li>Messaging requests reported by monitored objects with an entity type of
     *            mobile business object will only match requests containing that mobile business
     *            object.</li>
     *            </ul>
     * @param startDate
     *            the date of the first entry that will be interpreted when the result list is
     *            sorted.
     * @param endDate
     *            the date of the last entry that will be interpreted when the result list is
     *            sorted.
     * @return the count of replication history detail entries matching the selection criteria.
     */
    public Long getReplicationHistoryDetailCount(Collection<MonitoredObject> monitoredObjects, Date startDate, Date endDate) throws SUPAdminException;

    /**
     * Get a list of detailed Replication history instances for the rows specified indicated. If
     * sorted is not specified the result sorted will be by sync_session_id.
     * 
     * @param monitoredObjects
     *            The list of monitored objects that identify the clusters, packages, or MBOs
     *            from which to retrieve statistics, or null to retrieve from the primary
     *            cluster only. Constraints on the entity types for Messaging statistics:
     *            <ul>
     *            <li>If this parameter is null or not set, then the results will contain
     *            messaging requests from the primary cluster</li>
     *            <li>Any monitored object with an entity type of Cluster with the same target
     *            id as the primary cluster will return no messaging requests on the request.</li>
     *            <li>Messaging requests reported by monitored objects with an entity type of
     *            Cluster will only match request with a cluster id that matches the target id
     *            of the entity.</li>
     *            <li>Messaging requests reported by monitored objects with an entity type of
     *            package will only match requests containing operations from that package.</li>
     *            <li>Messaging requests reported by monitored objects with an entity type of
     *            mobile business object will only match requests containing that mobile business
     *            object.</li>
     *            </ul>
     * @param startDate
     *            the date of the first entry that will be interpreted when the result list is
     *            sorted.
     * @param endDate
     *            the date of the last entry that will be interpreted when the result list is
     *            sorted.
     * @param startRow
     *            the number of the first row to be processed.
     * @param rowCount
     *            the number of rows to be processed.
     * @param sortField
     *            The column that the result set will be sorted on.
     * @return a list of detailed Replication history instances for the rows specified indicated.
     */
    public Collection<ReplicationHistoryDetailVO> getReplicationHistoryDetail(Collection<MonitoredObject> monitoredObjects, Date startDate, Date endDate, Long startRow, Integer rowCount, SortedField<? extends Enum> sortField) throws SUPAdminException;

    /**
     * Gets a rollup of the replication performance data for the specified cluster and date range.
     * Cluster is the only supported entity type.
     * 
     * @param monitoredObjects
     *            The list of monitored objects that identify the clusters, packages, or MBOs
     *            from which to retrieve statistics, or null to retrieve from the primary
     *            cluster only. Constraints on the entity types for Messaging statistics:
     *            <ul>
     *            <li>If this parameter is null or not set, then the results will contain
     *            messaging requests from the primary cluster</li>
     *            <li>Any monitored object with an entity type of Cluster with the same target
     *            id as the primary cluster will return no messaging requests on the request.</li>
     *            <li>Messaging requests reported by monitored objects with an entity type of
     *            Cluster will only match request with a cluster id that matches the target id
     *            of the entity.</li>
     *            <li>Messaging requests reported by monitored objects with an entity type of
     *            package will only match requests containing operations from that package.</li>
     *            <li>Messaging requests reported by monitored objects with an entity type of
     *            mobile business object will only match requests containing that mobile business
     *            object.</li>
     *            </ul>
     * @param startDate
     *            the date of the first entry that will be interpreted when the result list is
     *            sorted.
     * @param endDate
     *            the date of the last entry that will be interpreted when the result list is
     *            sorted.
     * @return a rollup of the replication performance data for the specified cluster for the
     *         specified date range.
     */
    public ReplicationPerformanceVO getReplicationPerformance(Collection<MonitoredObject> monitoredObjects, Date startDate, Date endDate) throws SUPAdminException;

    /**
     * Get the Replication statistics for the given cluster for the given date range.
     * 
     * @param monitoredObject
     *            Indicates the object to be monitored. Constraints on the entity types for
     *            Messaging statistics:
     *            <ul>
     *            <li>Any monitored object with an entity type of null or Cluster will return
     *            statistics for the cluster.</li>
     *            <li>Any monitored object with an entity type of Package will return null.</li>
     *            <li>Any monitored object with an entity type of PackagedMBO will return null.</li>
     *            </ul>
     * @param startDate
     *            the first moment of time that will be considered by the selection criteria.
     * @param endDate
     *            the last moment of time that will be considered by the selection criteria.
     * @return an instance of ReplicationStatisticsVO, or null if no statistics could be
     *         retrieved.
     */
    public ReplicationStatisticsVO getReplicationStatistics(MonitoredObject monitoredObject, Date startDate, Date endDate) throws SUPAdminException;

    /**
     * Get the Replication statistics for the given cluster for the given date range.
     * 
     * @param targetId
     *            the id of the cluster to be monitored.
     * @param startDate
     *            the first moment of time that will be considered by the selection criteria.
     * @param endDate
     *            the last moment of time that will be considered by the selection criteria.
     * @return instance of ReplicationStatisticsVO, or null if no statistics could be
     *         retrieved.
     */
    public ReplicationStatisticsVO getReplicationStatistics(String targetId, Date startDate, Date endDate) throws SUPAdminException;

    /**
     * Gets the mobile business object and operation statisticts for a given cluster for the given
     * date range. If no date range is given, then the most recent statistics will be returned. If
     * the MO is null, cluster-wide stastics will be returnd.
     * 
     * @param monitoredObject
     *            Indicates the object to be monitored. Constraints on the entity types for
     *            MBOperationStatistics <emph>must</emph> be Cluster.
     * @param startDate
     *            the first moment of time that will be considered by the selection criteria.
     * @param endDate
     *            the last moment of time that will be considered by the selection criteria.
     * @return the MBO and Operation statistics.
     */
    public OperationStatisticsVO getOperationStatistics(MonitoredObject monitoredObject, Date startDate, Date endDate) throws SUPAdminException;

    /**
     * Get the number of data change notification history entries matching the selection
     * criteria.
     * 
     * @param monitoredObjects
     *            The list of monitored objects that identify the clusters, packages, or MBOs
     *            from which to retrieve statistics, or null to retrieve from the primary
     *            cluster only. Constraints on the entity types for DCN statistics <emph>must</emph>
     *            be Domain.
     * @param startDate
     *            the date of the first entry that will be interpreted when the result list is
     *            sorted.
     * @param endDate
     *            the date of the last entry that will be interpreted when the result list is
     *            sorted.
     * @return the number of DCN history entries
     */
    public Long getDataChangeNotificationHistoryCount(Collection<MonitoredObject> monitoredObjects, Date startDate, Date endDate) throws SUPAdminException;

    /**
     * Get the data change notification history for an array of domains for the given date range.
     * If no date range is given, then the most recent statistics will be returned.
     * 
     * @param monitoredObjects
     *            The list of monitored objects that identify the clusters, packages, or MBOs
     *            from which to retrieve statistics, or null to retrieve from the primary
     *            cluster only. Constraints on the entity types for DCN statistics <emph>must</emph>
     *            be Domain.
     * @param startDate
     *            the first moment of time that will be considered by the selection criteria.
     * @param endDate
     *            the last moment of time that will be considered by the selection criteria.
     * @param startRow
     *            the number of the first row to be processed.
     * @param rowCount
     *            the number of rows to be processed.
     * @param sortField
     *            the column to sort the result set on
     * @return the DCN history
     */
    public Collection<DataChangeNotificationHistoryVO> getDataChangeNotificationHistory(Collection<MonitoredObject> monitoredObjects, Date startDate, Date endDate, Long startRow, Integer rowCount, SortedField<? extends Enum> sortField) throws SUPAdminException;

    /**
     * Gets a rollup of the DCN performance data for the specified domain for the specified time
     * range. If no date range is given, then the most recent statistics will be returned.
     * 
     * @param monitoredObjects
     *            The list of monitored objects that identify the clusters, packages, or MBOs
     *            from which to retrieve statistics, or null to retrieve from the primary
     *            cluster only. Constraints on the entity types for DCN statistics <emph>must</emph>
     *            be Domain.
     * @param startDate
     *            the first moment of time that will be considered by the selection criteria.
     * @param endDate
     *            the last moment of time that will be considered by the selection criteria.
     * @return the DCNStatistics (performance) of the specified domain
     */
    public DataChangeNotificationPerformanceVO getDataChangeNotificationPerformance(Collection<MonitoredObject> monitoredObjects, Date startDate, Date endDate) throws SUPAdminException;

    /**
     * Get the number of device notifications matching the selection criteria.
     * 
     * @param monitoredObjects
     *            The list of monitored objects that identify the clusters, packages, or MBOs
     *            from which to retrieve statistics, or null to retrieve from the primary
     *            cluster only. Constraints on the entity types for DCN statistics <emph>must</emph>
     *            be Domain.
     * @param startDate
     *            the date of the first entry that will be interpreted when the result list is
     *            sorted.
     * @param endDate
     *            the date of the last entry that will be interpreted when the result list is
     *            sorted.
     * @return the number of device notifications
     */
    public Long getDeviceNotificationHistoryCount(Collection<MonitoredObject> monitoredObjects, Date startDate, Date endDate) throws SUPAdminException;

    /**
     * Gets a list of device notifications from a domain for the given date range. If no date
     * range is given, then the most recent device notification statistics will be returned.
     * 
     * @param monitoredObjects
     *            The list of monitored objects that identify the clusters, packages, or MBOs
     *            from which to retrieve statistics, or null to retrieve from the primary
     *            cluster only. Constraints on the entity types for DCN statistics <emph>must</emph>
     *            be Domain.
     * @param startDate
     *            the first moment of time that will be considered by the selection criteria.
     * @param endDate
     *            the last moment of time that will be considered by the selection criteria.
     * @return A collection holding the device notification statistics.
     */
    public Collection<DeviceNotificationHistoryVO> getDeviceNotificationHistory(Collection<MonitoredObject> monitoredObjects, Date startDate, Date endDate, Long startRow, Integer rowCount, SortedField<? extends Enum> sortField) throws SUPAdminException;

    /**
     * Gets a rollup of the DCN performance data for the specified domains for the specified time
     * range. If no date range is given, then the most recent statistics will be returned.
     * 
     * @param monitoredObjects
     *            The list of monitored objects that identify the clusters, packages, or MBOs
     *            from which to retrieve statistics, or null to retrieve from the primary
     *            cluster only. Constraints on the entity types for DCN statistics <emph>must</emph>
     *            be Domain.
     * @param startDate
     *            the first moment of time that will be considered by the selection criteria.
     * @param endDate
     *            the last moment of time that will be considered by the selection criteria.
     * @return the device notification performance data.
     */
    public DeviceNotificationPerformanceVO getDeviceNotificationPerformance(Collection<MonitoredObject> monitoredObjects, Date startDate, Date endDate) throws SUPAdminException;

    /**
     * Get the list of performance data from a cache group.
     * 
     * @param monitoredObjects
     *            The list of monitored objects that identify the clusters, packages, or MBOs
     *            from which to retrieve statistics, or null to retrieve from the primary
     *            cluster only. Constraints on the entity types for cache group statistics
     *            <emph>must</emph> be Cluster.
     * @param startDate
     *            the first moment of time that will be considered by the selection criteria.
     * @param endDate
     *            the last moment of time that will be considered by the selection criteria.
     * @return A collection of CacheGroupPerformanceVO
     */
    public Collection<CacheGroupPerformanceVO> getCacheGroupPerformance(Collection<MonitoredObject> monitoredObjects, Date startDate, Date endDate) throws SUPAdminException;

    /**
     * Get the list of cache group package statistics.
     * 
     * @param monitoredObject
     *            Indicates the object to be monitored. Constraints on the entity types for
     *            cache group statistics <emph>must</emph> be Cluster.
     * @param startDate
     *            the first moment of time that will be considered by the selection criteria.
     * @param endDate
     *            the last moment of time that will be considered by the selection criteria.
     * @return A collection of CacheGroupPackageStatisticsVO
     */
    public Collection<CacheGroupPackageStatisticsVO> getCacheGroupPackageStatistics(MonitoredObject monitoredObject, Date startDate, Date endDate) throws SUPAdminException;

    /**
     * Get the list of cache group MBO statistics.
     * 
     * @param monitoredObject
     *            Indicates the object to be monitored. Constraints on the entity types for
     *            cache group statistics <emph>must</emph> be Cluster.
     * @param startDate
     *            the first moment of time that will be considered by the selection criteria.
     * @param endDate
     *            the last moment of time that will be considered by the selection criteria.
     * @return A collection of CacheGroupMBOStatisticsVO
     */
    public Collection<CacheGroupMBOStatisticsVO> getCacheGroupMBOStatistics(MonitoredObject monitoredObject, Date startDate, Date endDate) throws SUPAdminException;

    /**
     * Export the security log history for an array of domains for the given date range to a CSV file.
     * If no date range is given, then the most recent statistics will be exported.
     * 
     * @param outputFile
     *            File where the statistics will be exported to
     * @param monitoredObjects
     *            The list of monitored objects that identify the clusters, packages, or MBOs
     *            from which to retrieve statistics, or null to retrieve from the primary
     *            cluster only. If this parameter is not set, then the results will contain
     *            messaging requests from the primary cluster. For legacy requests, the request will
     *            be from the primary cluster. This is because the primary cluster is the only
     *            cluster that holds queue statistics.
     * @param successOnly
     * 			  Boolean
     * @param startDate
     *            the first moment of time that will be considered by the selection criteria.
     * @param endDate
     *            the last moment of time that will be considered by the selection criteria.
     * @param startRow
     *            the number of the first row to be processed.
     * @param rowCount
     *            the number of rows to be processed.
     * @param sortField
     *            the column to sort the result set on
     */
	public void exportSecurityLogHistory(File outputFile, Collection<MonitoredObject> monitoredObjects, Boolean successOnly, Date startDate, Date endDate, Long startRow, Integer rowCount, SortedField<? extends Enum> sortField) throws SUPAdminException;
	
    /**
     * Export the messaging queue statistics, i.e. the number of requests in the queue. The result
     * list includes one entry per cluster. The statistics are exported to a CSV file
     * 
     * 
     * @param outputFile
     * 			 		  File where the statistics will be exported to
     * @param startDate
     *            the date of the first entry that will be interpreted when the result list is
     *            sorted.
     * @param endDate
     *            the date of the last entry that will be interpreted when the result list is
     *            sorted.
     */
	public void exportMessagingQueueStatistics(File outputFile, Date startDate, Date endDate) throws SUPAdminException;
	
	/**
	 * Export a list of messaging requests currently in the queue, to a CSV file.
	 * 
	 *            
	 * @param outputFile
	 * 				File where the statistics will be exported to
	 * 
	 * @param monitoredObjects
	 *            The list of monitored objects that identify the clusters, packages, or MBOs
	 *            from which to retrieve statistics, or null to retrieve from the primary
	 *            cluster only. If this parameter is not set, then the results will contain
	 *            messaging requests from the primary cluster. For legacy requests, the request will
	 *            be from the primary cluster. This is because the primary cluster is the only
	 *            cluster that holds queue statistics.           
	 */
	public void exportMessagingRequests(File outputFile, Collection<MonitoredObject> monitoredObjects) throws SUPAdminException;
	
	/**
	 * Export a summary of a few important columns from the messaging history. The result list is
     * sorted by the columns specified in SortField. If not specified the result list is sorted
     * by msg_process_id.
     * 
     * The result will be exported to a CSV file
     * 
     * @param outputFile
     * 					File where the statistics will be exported to
     * @param monitoredObjects
     *            The list of monitored objects that identify the clusters, packages, or MBOs
     *            from which to retrieve statistics, or null to retrieve from the primary
     *            cluster only. If this parameter is not set, then the results will contain
     *            messaging requests from the primary cluster. For legacy requests, the request will
     *            be from the primary cluster. This is because the primary cluster is the only
     *            cluster that holds queue statistics.           
     * 
     * 
     * @param startDate
     *            the date of the first entry that will be interpreted when the result list is
     *            sorted.
     * @param endDate
     *            the date of the last entry that will be interpreted when the result list is
     *            sorted.
     * @param startRow
     *            the number of the first row to be processed.
     * @param rowCount
     *            the number of rows to be processed.
     * @param sortField
     *            the column to sort the result set on
     */
	public void exportMessagingHistorySummary(File outputFile, Collection<MonitoredObject> monitoredObjects, Date startDate, Date endDate, Long startRow, Integer rowCount, SortedField<? extends Enum> sortField) throws SUPAdminException;
	
	/**
	 * Export a list of detailed messaging requests matching the selection criteria. The result 
	 * list is sorted by the columns specified in SortField. If not specified the result list is sorted
     * by msg_process_id. 
     * The export will be performed to a CSV file.
	 * 
	 *           
	 * @param outputFile
	 * 					File where the statistics will be exported to
	 * @param monitoredObjects
     *            The list of monitored objects that identify the clusters, packages, or MBOs
     *            from which to retrieve statistics, or null to retrieve from the primary
     *            cluster only. If this parameter is not set, then the results will contain
     *            messaging requests from the primary cluster. For legacy requests, the request will
     *            be from the primary cluster. This is because the primary cluster is the only
     *            cluster that holds queue statistics.           
     * 
     * 
     * @param startDate
     *            the date of the first entry that will be interpreted when the result list is
     *            sorted.
     * @param endDate
     *            the date of the last entry that will be interpreted when the result list is
     *            sorted.
     * @param startRow
     *            the number of the first row to be processed.
     * @param rowCount
     *            the number of rows to be processed.
     * @param sortField
     *            the column to sort the result set on
	 */
	public void exportMessagingHistoryDetail(File outputFile, Collection<MonitoredObject> monitoredObjects, Date startDate, Date endDate, Long startRow, Integer rowCount, SortedField<? extends Enum> sortField) throws SUPAdminException;
	
    /**
     * Export a rollup of the performance data for the specified clusters for the specified time
     * range.
     * 
     * The export will be performed to a CSV file.
     * 
     * @param outputFile
     * 			File where the statistics will be exported to
     * @param monitoredObjects
     *            The list of monitored objects that identify the clusters, packages, or MBOs
     *            from which to retrieve statistics, or null to retrieve from the primary
     *            cluster only. If this parameter is not set, then the results will contain
     *            messaging requests from the primary cluster. For legacy requests, the request will
     *            be from the primary cluster. This is because the primary cluster is the only
     *            cluster that holds queue statistics.           
     * @param startDate
     *            the date of the first entry that will be interpreted when the result list is
     *            sorted.
     * @param endDate
     *            the date of the last entry that will be interpreted when the result list is
     *            sorted.
     */
	public void exportMessagingPerformance(File outputFile, Collection<MonitoredObject> monitoredObjects, Date startDate, Date endDate) throws SUPAdminException;
	
    /**
     * Export the messaging statistics for the given cluster for the given date range. Single
     * point statistics are the statistics that are obtained by measuring the current state of
     * the cluster.
     * 
     * The export will be performed to a CSV file.
     * 
     * @param outputFile
     * 			File where the statistics will be exported to
     * @param monitoredObject
     *            Indicates the object to be monitored. Constraints on the entity types for
     *            Messaging statistics:
     *            <ul>
     *            <li>Any monitored object with an entity type of null or Cluster will return
     *            statistics for the cluster.</li>
     *            <li>Any monitored object with an entity type of Package will return null.</li>
     *            <li>Any monitored object with an entity type of PackagedMBO will return null.</li>
     *            </ul>
     * @param startDate
     *            the first moment of time that will be considered by the selection criteria.
     * @param endDate
     *            the last moment of time that will be considered by the selection criteria.
     */
	public void exportMessagingStatistics(File outputFile, MonitoredObject monitoredObject, Date startDate, Date endDate) throws SUPAdminException;

    /**
     * Export the messaging statistics for the given cluster for the given date range. Single
     * point statistics are the statistics that are obtained by measuring the current state of
     * the cluster.
     * 
     * The export will be performed to a CSV file.
     * 
     * @param outputFile
     * 			File where the statistics will be exported to
     * @param targetId
     *            the cluster to get statistics from.
     * @param startDate
     *            the first moment of time that will be considered by the selection criteria.
     * @param endDate
     *            the last moment of time that will be considered by the selection criteria.
     */
	public void exportMessagingStatistics(File outputFile, String targetId, Date startDate, Date endDate) throws SUPAdminException;
	
	/**
	 * Export the list of Replication requests in the queue to a CSV file.
	 * 
	 * @param outputFile
	 * 			  File where the statistics will be exported to
	 * @param monitoredObjects
     *            The list of monitored objects that identify the clusters, packages, or MBOs
     *            from which to retrieve statistics, or null to retrieve from the primary
     *            cluster only. If this parameter is not set, then the results will contain
     *            messaging requests from the primary cluster. For legacy requests, the request will
     *            be from the primary cluster. This is because the primary cluster is the only
     *            cluster that holds queue statistics.           
	 */
	public void exportReplicationRequests(File outputFile, Collection<MonitoredObject> monitoredObjects) throws SUPAdminException;
	
    /**
     * Export the summarized list of Replication history instances for the rows specified indicated. If
     * sorted is not specified the result sorted will be by sync_session_id.
     * 
     * The result will be stored in a file in CSV format.
     * 
     * @param outputFile
     * 			File where the statistics will be exported to
     * @param monitoredObjects
     *            The list of monitored objects that identify the clusters, packages, or MBOs
     *            from which to retrieve statistics, or null to retrieve from the primary
     *            cluster only. If this parameter is not set, then the results will contain
     *            messaging requests from the primary cluster. For legacy requests, the request will
     *            be from the primary cluster. This is because the primary cluster is the only
     *            cluster that holds queue statistics.           
     * @param startDate
     *            the date of the first entry that will be interpreted when the result list is
     *            sorted.
     * @param endDate
     *            the date of the last entry that will be interpreted when the result list is
     *            sorted.
     * @param startRow
     *            the number of the first row to be processed.
     * @param rowCount
     *            the number of rows to be processed.
     * @param sortField
     *            the column to sort the result set on
     */
	public void exportReplicationHistorySummary(File outputFile, Collection<MonitoredObject> monitoredObjects, Date startDate, Date endDate, Long startRow, Integer rowCount, SortedField<? extends Enum> sortField) throws SUPAdminException;
	
    /**
     * Export a list of detailed Replication history instances for the rows specified indicated. 
     * If sorted is not specified the result sorted will be by sync_session_id.
     * 
     * The result will be stored in a CSV file.
     * 
	 * @param outputFile
	 * 			File where the statistics will be exported to
     * @param monitoredObjects
     *            The list of monitored objects that identify the clusters, packages, or MBOs
     *            from which to retrieve statistics, or null to retrieve from the primary
     *            cluster only. If this parameter is not set, then the results will contain
     *            messaging requests from the primary cluster. For legacy requests, the request will
     *            be from the primary cluster. This is because the primary cluster is the only
     *            cluster that holds queue statistics.             
     * @param startDate
     *            the date of the first entry that will be interpreted when the result list is
     *            sorted.
     * @param endDate
     *            the date of the last entry that will be interpreted when the result list is
     *            sorted.
     * @param startRow
     *            the number of the first row to be processed.
     * @param rowCount
     *            the number of rows to be processed.
     * @param sortField
     *            the column to sort the result set on
     */
	public void exportReplicationHistoryDetail(File outputFile, Collection<MonitoredObject> monitoredObjects, Date startDate, Date endDate, Long startRow, Integer rowCount, SortedField<? extends Enum> sortField) throws SUPAdminException;
	
    /**
     * Gets a rollup of the replication performance data for the specified cluster and date range. Cluster is the only supported entity type.
     * 
     * The result stored in a CSV file.
     * 
	 * @param outputFile
	 * 				File where the statistics will be exported to
     * @param monitoredObjects
     *            The list of monitored objects that identify the clusters, packages, or MBOs
     *            from which to retrieve statistics, or null to retrieve from the primary
     *            cluster only. If this parameter is not set, then the results will contain
     *            messaging requests from the primary cluster. For legacy requests, the request will
     *            be from the primary cluster. This is because the primary cluster is the only
     *            cluster that holds queue statistics.             
     * @param startDate
     *            the date of the first entry that will be interpreted when the result list is
     *            sorted.
     * @param endDate
     *            the date of the last entry that will be interpreted when the result list is
     *            sorted.
     */
	public void exportReplicationPerformance(File outputFile, Collection<MonitoredObject> monitoredObjects, Date startDate, Date endDate) throws SUPAdminException;
	
    /**
     * Export the Replication statistics for the given cluster for the given date range. Single point
     * statistics are the statistics that are obtained by measuring the current state of
     * the cluster.
     * 
     * The result stored in a CSV file.
     * 
     * @param outputFile
     * 				File where the statistics will be exported to
     * @param monitoredObject
     *            Indicates the object to be monitored. Constraints on the entity types for
     *            Messaging statistics:
     *            <ul>
     *            <li>Any monitored object with an entity type of null or Cluster will return
     *            statistics for the cluster.</li>
     *            <li>Any monitored object with an entity type of Package will return null.</li>
     *            <li>Any monitored object with an entity type of PackagedMBO will return null.</li>
     *            </ul>
     * @param startDate
     *            the first moment of time that will be considered by the selection criteria.
     * @param endDate
     *            the last moment of time that will be considered by the selection criteria.
     */
	public void exportReplicationStatistics(File outputFile, MonitoredObject monitoredObject, Date startDate, Date endDate) throws SUPAdminException;
	
    /**
     * Export the Replication statistics for the given cluster for the given date range. 
     * 
     * The result will be stored in a CSV file.
     * 
     * @param outputFile
     * 				File where the statistics will be exported to
     * @param targetId
     *            the id of the cluster to be monitored.
     * @param startDate
     *            the first moment of time that will be considered by the selection criteria.
     * @param endDate
     *            the last moment of time that will be considered by the selection criteria.
     */
	public void exportReplicationStatistics(File outputFile, String targetId, Date startDate, Date endDate) throws SUPAdminException;
	
    /**
     * Gets the mobile business object and operation statisticts for a given cluster for the given
     * date range. If no date range is given, then the most recent statistics will be returned. If
     * the MO is null, cluster-wide stastics will be returnd.
     * 
     * The result will be stored in a CSV file.
     * 
     * @param outputFile
     * 				File where the statistics will be exported to
     * @param monitoredObject
     *            Indicates the object to be monitored. Constraints on the entity types for
     *            MBOperationStatistics <emph>must</emph> be Cluster.
     * @param startDate
     *            the first moment of time that will be considered by the selection criteria.
     * @param endDate
     *            the last moment of time that will be considered by the selection criteria.
     */
	public void exportOperationStatistics(File outputFile, MonitoredObject monitoredObject, Date startDate, Date endDate) throws SUPAdminException;

    /**
     * Get the data change notification history for an array of domains for the given date range.
     * If no date range is given, then the most recent statistics will be returned.
     * 
     * The result will be stored in a CSV file.
     * 
     * @param outputFile
     * 				File where the statistics will be exported to
     * @param monitoredObjects
     *            The list of monitored objects that identify the clusters, packages, or MBOs
     *            from which to retrieve statistics, or null to retrieve from the primary
     *            cluster only. Constraints on the entity types for DCN statistics <emph>must</emph>
     *            be Domain.
     * @param startDate
     *            the first moment of time that will be considered by the selection criteria.
     * @param endDate
     *            the last moment of time that will be considered by the selection criteria.
     * @param startRow
     *            the number of the first row to be processed.
     * @param rowCount
     *            the number of rows to be processed.
     * @param sortField
     *            the column to sort the result set on
     */
	public void exportDataChangeNotificationHistory(File outputFile, Collection<MonitoredObject> monitoredObjects, Date startDate, Date endDate, Long startRow, Integer rowCount, SortedField<? extends Enum> sortField) throws SUPAdminException;
	
    /**
     * Gets a rollup of the DCN performance data for the specified domains for the specified time
     * range. If no date range is given, then the most recent statistics will be returned.
     * 
     * The statistics will be stored in a CSV file
     * 
     * @param outputFile
     * 			  File where the statistics will be exported to
     * @param monitoredObjects
     *            The list of monitored objects that identify the clusters, packages, or MBOs
     *            from which to retrieve statistics, or null to retrieve from the primary
     *            cluster only. Constraints on the entity types for DCN statistics <emph>must</emph>
     *            be Domain.
     * @param startDate
     *            the first moment of time that will be considered by the selection criteria.
     * @param endDate
     *            the last moment of time that will be considered by the selection criteria.
     */
	public void exportDataChangeNotificationPerformance(File outputFile, Collection<MonitoredObject> monitoredObjects, Date startDate, Date endDate) throws SUPAdminException;
	
    /**
     * Gets a list of device notifications from a domain for the given date range. If no date
     * range is given, then the most recent device notification statistics will be returned.
     * 
     * The stats will be stored in a CSV file.
     * 
     * @param outputFile
     * 				File where the statistics will be exported to
     * @param monitoredObjects
     *            The list of monitored objects that identify the clusters, packages, or MBOs
     *            from which to retrieve statistics, or null to retrieve from the primary
     *            cluster only. Constraints on the entity types for DCN statistics <emph>must</emph>
     *            be Domain.
     * @param startDate
     *            the first moment of time that will be considered by the selection criteria.
     * @param endDate
     *            the last moment of time that will be considered by the selection criteria.
     */
	public void exportDeviceNotificationHistory(File outputFile, Collection<MonitoredObject> monitoredObjects, Date startDate, Date endDate, Long startRow, Integer rowCount, SortedField<? extends Enum> sortField) throws SUPAdminException;
	
    /**
     * Gets a rollup of the DCN performance data for the specified domains for the specified time
     * range. If no date range is given, then the most recent statistics will be returned.
     * 
     * The stats will be stored in a CSV file
     * 
     * @param outputFile
     * 				File where the statistics will be exported to
     * @param monitoredObjects
     *            The list of monitored objects that identify the clusters, packages, or MBOs
     *            from which to retrieve statistics, or null to retrieve from the primary
     *            cluster only. Constraints on the entity types for DCN statistics <emph>must</emph>
     *            be Domain.
     * @param startDate
     *            the first moment of time that will be considered by the selection criteria.
     * @param endDate
     *            the last moment of time that will be considered by the selection criteria.
     */
	public void exportDeviceNotificationPerformance(File outputFile, Collection<MonitoredObject> monitoredObjects, Date startDate, Date endDate) throws SUPAdminException;
	
    /**
     * Get the list of performance data from a cache group.
     * 
     * 
     * The stats will be stored in a CSV file
     * 
     * @param outputFile
     * 				File where the statistics will be exported to
     * @param monitoredObjects
     *            The list of monitored objects that identify the clusters, packages, or MBOs
     *            from which to retrieve statistics, or null to retrieve from the primary
     *            cluster only. Constraints on the entity types for cache group statistics
     *            <emph>must</emph> be Cluster.
     * @param startDate
     *            the first moment of time that will be considered by the selection criteria.
     * @param endDate
     *            the last moment of time that will be considered by the selection criteria.
     */
	public void exportCacheGroupPerformance(File outputFile, Collection<MonitoredObject> monitoredObjects, Date startDate, Date endDate) throws SUPAdminException;
	
    /**
     * Get the list of cache group package statistics.
     * 
     * The stats will be stored in a CSV file
     * 
     * If the MO is null, cluster-wide stastics will be returnd.
     * 
     * @param outputFile
     * 				File where the statistics will be exported to
     * @param monitoredObject
     *            Indicates the object to be monitored. Constraints on the entity types for
     *            cache group statistics <emph>must</emph> be Cluster.
     * @param startDate
     *            the first moment of time that will be considered by the selection criteria.
     * @param endDate
     *            the last moment of time that will be considered by the selection criteria.
     */
	public void exportCacheGroupPackageStatistics(File outputFile, MonitoredObject monitoredObject, Date startDate, Date endDate) throws SUPAdminException;
	
    /**
     * Get the list of cache group MBO statistics.
     * 
     * The stats will be stored in a CSV file
     * 
     * If the MO is null, cluster-wide stastics will be returnd.
     * 
     * @param outputFile
     * 				File where the statistics will be exported to
     * @param monitoredObject
     *            Indicates the object to be monitored. Constraints on the entity types for
     *            cache group statistics <emph>must</emph> be Cluster.
     * @param startDate
     *            the first moment of time that will be considered by the selection criteria.
     * @param endDate
     *            the last moment of time that will be considered by the selection criteria.
     */
	public void exportCacheGroupMBOStatistics(File outputFile, MonitoredObject monitoredObject, Date startDate, Date endDate) throws SUPAdminException;
}
