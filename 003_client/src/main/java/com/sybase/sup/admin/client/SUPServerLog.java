package com.sybase.sup.admin.client;

import com.sybase.sup.admin.client.filter.FieldEqualityFilter;
import com.sybase.sup.admin.client.filter.FieldFilter;
import com.sybase.sup.admin.client.filter.FieldRangeFilter;
import com.sybase.sup.admin.client.filter.FieldRegexpFilter;
import com.sybase.sup.admin.client.filter.FieldSetFilter;
import com.sybase.sup.admin.client.filter.FieldWildcardFilter;
import com.sybase.sup.admin.client.filter.LogicalAndFilter;
import com.sybase.sup.admin.client.filter.LogicalNotFilter;
import com.sybase.sup.admin.client.filter.LogicalOrFilter;
import com.sybase.sup.admin.context.ServerContext;
import com.sybase.sup.admin.enumeration.SERVER_LOG_FIELD;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.vo.ConfigurationValidationStatus;
import com.sybase.sup.admin.vo.LogAppenderVO;
import com.sybase.sup.admin.vo.LogBucketVO;
import com.sybase.sup.admin.vo.LogEntryVO;
import com.sybase.sup.admin.vo.LogPositionVO;

import java.util.Collection;

/**
 * Reads and configures the server log for the server addressed by getContext. The factory methods
 * build field filters, which can be nested through the logical AND, OR and NOT filters.
 * setLogFilter installs one filter and replaces the current one, so several conditions must be
 * combined first, for example with getLogicalAndFilter. getLogEntries then pages through the
 * entries with Integer offset and limit.
 */
public interface SUPServerLog
{
	/**
	 * Declares no SUPAdminException, unlike every other method here.
	 */
	public ServerContext getContext();

	/** Returns a FieldEqualityFilter containing the given single field and single value. */
	public <T> FieldEqualityFilter getFieldEqualityFilter(SERVER_LOG_FIELD field, T value) throws SUPAdminException;

	/**
	 * Returns a FieldRangeFilter containing the given single field and range of values. This can
	 * be used to set start and end datetime. For example, where "fromValue" = "2010-01-01" and
	 * "toValue" = "2010-01-02", entries "2010-01-03" and "2010-01-04" will be removed from the
	 * result sent back to the user.
	 */
	public <T> FieldRangeFilter getFieldRangeFilter(SERVER_LOG_FIELD field,
	        Comparable<T> start, Comparable<T> end) throws SUPAdminException;

	/** Returns a FieldRegexpFilter containing the given single field and regular expression. */
	public FieldRegexpFilter getFieldRegexpFilter(SERVER_LOG_FIELD field,
	        String regexExpression) throws SUPAdminException;

	/**
	 * Returns a FieldSetFilter containing the given single field and a set of values.
	 * 
	 * Unwired Server will fetch log entries whose field value is within the set of values.
	 */
	public <T> FieldSetFilter getFieldSetFilter(SERVER_LOG_FIELD field,
	        Collection<? extends T> values) throws SUPAdminException;

	/**
	 * Returns a FieldWildcardFilter containing the given single field and wildcard pattern. The
	 * pattern can be declared using the following flavors: "*bag", "ba?", "??g". To escape "*" or
	 * "?", the backslash character '\' must be used e.g. '\\*'.
	 */
	public FieldWildcardFilter getFieldWildcardFilter(SERVER_LOG_FIELD field,
	        String wildcardExpression) throws SUPAdminException;

	/** Logical AND filter. */
	public LogicalAndFilter getLogicalAndFilter(Collection<FieldFilter> filters) throws SUPAdminException;

	/** Logical NOT filter. */
	public LogicalNotFilter getLogicalNotFilter(FieldFilter filter) throws SUPAdminException;

	/** Logical OR filter. */
	public LogicalOrFilter getLogicalOrFilter(Collection<FieldFilter> filters) throws SUPAdminException;

	/** Returns container of server log entries. */
	public Collection<LogEntryVO> getLogEntries(Integer offset, Integer limit) throws SUPAdminException;

	/** Returns container of server log entries. Sorts the results. */
	public Collection<LogEntryVO> getLogEntries(Integer offset, Integer limit, Boolean ascending) throws SUPAdminException;

	/** Sets server log position. */
	public void setLogPosition(LogPositionVO position) throws SUPAdminException;

	/** Sets server log filter. The current filter will be replaced. */
	public void setLogFilter(FieldFilter filter) throws SUPAdminException;

	/** Deletes the server log associated with this context. */
	public void deleteLog() throws SUPAdminException;

	/** Returns server application log appenders. */
	public Collection<LogAppenderVO> getActiveLogAppenders() throws SUPAdminException;

	/** Returns log appender. */
	public LogAppenderVO getActiveLogAppender(String name) throws SUPAdminException;
	
	/** Updates log appender. */
	public void updateActiveLogAppender(String oldName, LogAppenderVO newProperties) throws SUPAdminException;

	/** Get log bucket. */
	public LogBucketVO getActiveLogBucket(String appenderName, String bucketName) throws SUPAdminException;

	/** Updates log bucket. */
	public void updateActiveLogBucket(String appenderName, String bucketName, LogBucketVO newProperties) throws SUPAdminException;

	/**
	 * Returns a ConfigurationValidationStatus, the same type returned by
	 * SUPSecurityConfiguration.refresh.
	 */
	public ConfigurationValidationStatus refresh() throws SUPAdminException;
	/**
	 * Returns a ConfigurationValidationStatus, the same type returned by
	 * SUPSecurityConfiguration.commit.
	 */
	public ConfigurationValidationStatus commit() throws SUPAdminException;
}
