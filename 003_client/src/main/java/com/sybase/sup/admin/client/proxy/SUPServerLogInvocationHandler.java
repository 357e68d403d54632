/*
 * Backs a SUPServerLog proxy, reading the server log over remote MBean calls and editing its log
 * appender and bucket configuration. invokeLocal maps each interface call by reflection onto the
 * matching private method declared here. The filter factories wrap internal filters in dynamic
 * proxies, and setLogFilter and setLogPosition unwrap them again into the logFilter and
 * logPosition fields, which doGetLogEntries sends with every query. Appender and bucket methods
 * edit the Configuration tree in conf, which the superclass supplies and reads through the
 * metadata-configuration accessors. commit then turns any recorded problems into an exception.
 * Column metadata is fetched lazily by initialize, and every field filter needs it before it is
 * built.
 */
package com.sybase.sup.admin.client.proxy;

import com.sybase.sup.admin.client.SUPServerLog;
import com.sybase.sup.admin.client.filter.FieldEqualityFilter;
import com.sybase.sup.admin.client.filter.FieldFilter;
import com.sybase.sup.admin.client.filter.FieldRangeFilter;
import com.sybase.sup.admin.client.filter.FieldRegexpFilter;
import com.sybase.sup.admin.client.filter.FieldSetFilter;
import com.sybase.sup.admin.client.filter.FieldWildcardFilter;
import com.sybase.sup.admin.client.filter.LogicalAndFilter;
import com.sybase.sup.admin.client.filter.LogicalNotFilter;
import com.sybase.sup.admin.client.filter.LogicalOrFilter;
import com.sybase.sup.admin.client.proxy.filter.FieldFilterInvocationHandler;
import com.sybase.sup.admin.client.proxy.metaconf.EntityUtil;
import com.sybase.sup.admin.context.ServerContext;
import com.sybase.sup.admin.enumeration.LOG_LEVEL;
import com.sybase.sup.admin.enumeration.SERVER_LOG_FIELD;
import com.sybase.sup.admin.enumeration.STATE;
import com.sybase.sup.admin.enumeration.SUBJECT;
import com.sybase.sup.admin.enumeration.TRANSITION;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.vo.ConfigurationValidationStatus;
import com.sybase.sup.admin.vo.LogAppenderVO;
import com.sybase.sup.admin.vo.LogBucketVO;
import com.sybase.sup.admin.vo.LogEntryVO;
import com.sybase.sup.admin.vo.LogPositionVO;
import com.sybase.sup.admin.vo.proxy.LogPositionInvocationHandler;
import com.sybase.uep.admin.common.LogColumn;
import com.sybase.uep.admin.common.LogFilter;
import com.sybase.uep.admin.common.LogPosition;
import com.sybase.uep.admin.common.impl.CachedRowSetHolder;
import com.sybase.uep.admin.configuration.entity.Configuration;
import com.sybase.uep.admin.configuration.entity.Entity;
import com.sybase.uep.admin.configuration.entity.EntityType;
import com.sybase.uep.admin.configuration.entity.Problem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import javax.sql.RowSetMetaData;
import javax.sql.rowset.CachedRowSet;

public class SUPServerLogInvocationHandler extends
		SUPMetadataBasedConfigurationInvocationHandler {

	/**
	 * Internal position unwrapped from a LogPositionVO proxy; it is sent unchanged with each
	 * getLogEntries query and stays null until setLogPosition is called.
	 */
	private LogPosition logPosition;

	/**
	 * Internal filter sent with each getLogEntries query; null means no filter is passed, and
	 * setLogFilter(null) resets it to that state.
	 */
	private LogFilter logFilter;

	/**
	 * Column metadata fetched from the server by initialize; null means not yet fetched, and once
	 * set it is never replaced.
	 */
	private RowSetMetaData rowSetMetaData;

	/**
	 * Configuration tree that every appender and bucket method reads or edits; it is assigned only
	 * through setMetadataBasedConfiguration.
	 */
	private Configuration conf;

	{
		// Adds the name of each public method of SUPServerLog, inherited ones included, to the
		// inherited localInvocationSet. Matching is by name only, so both getLogEntries overloads
		// share one entry.
		for (Method method : SUPServerLog.class.getMethods()) {
			localInvocationSet.add(method.getName());
		}
	}

	public SUPServerLogInvocationHandler(ServerContext serverContext) {
		super(serverContext);
		// Assigned after super(serverContext) returns, so the field is not yet set while the
		// superclass constructor runs.
		MBEAN_ID = "SUPAT:type=SUPServerLog";
	}

	/**
	 * Fetches the row set metadata once, and every field filter factory calls it first. Two
	 * threads may both reach the remote query, but the locked re-check keeps only the first
	 * result. The lock is the class object, so it is shared by all instances.
	 */
	private void initialize() throws SUPAdminException {
		// already initialized
		if (rowSetMetaData != null) {
			return;
		}

		// query from server
		Object[] innerParams = { context };
		// The remote signature is given as class-name strings, taken here from the runtime class
		// of context.
		String[] innerParamTypes = { context.getClass().getName() };

		// Remote call layout: MBean id, operation name, operation arguments and their type names,
		// passed to doInvocation with getParamTypes.
		Object[] params = new Object[] {
				getMBeanID(),
				"getRowSetMetaData",
				innerParams, innerParamTypes };
		RowSetMetaData tmpRowSetMetaData = (RowSetMetaData) doInvocation(
				params, getParamTypes());

		// prevent multi-threads dirty uninitialized data reading
		synchronized (SUPServerLogInvocationHandler.class) {
			// A second, concurrent fetch finds the field already set and its result is discarded.
			if (rowSetMetaData == null) {
				rowSetMetaData = tmpRowSetMetaData;
			}
		}
	}

	@Override
	protected Object invokeLocal(Object proxy, Method method, Object[] args)
			throws SUPAdminException {
		String methodName = method.getName();

		// getContext is not declared in this class, so it is delegated to the superclass.
		if (methodName.equals("getContext")) {
			return super.invokeLocal(proxy, method, args);
		}

		// Finds the declared method with the same name and exactly the same parameter types. For
		// example, getLogEntries(Integer, Integer) and getLogEntries(Integer, Integer, Boolean)
		// resolve to different methods. The commit, refresh and validate overrides are declared
		// here too, so matching calls reach them.
		for (Method m : getClass().getDeclaredMethods()) {
			if (m.getName().equals(methodName)
					&& Arrays.equals(m.getParameterTypes(),
							method.getParameterTypes())) {
				try {
					return m.invoke(this, args);
				} catch (IllegalArgumentException e) {
					SUPAdminException f = new SUPAdminException(
							SUBJECT.METHOD, TRANSITION.INVOKING, STATE.FAILED,
							method.toGenericString());
					f.addReason(SUBJECT.PARAMETER, STATE.WRONG_NUMBER);
					f.addReason(SUBJECT.PARAMETER, STATE.WRONG_TYPE);
					throw f;
				} catch (IllegalAccessException e) {
					SUPAdminException f = new SUPAdminException(
							SUBJECT.METHOD, TRANSITION.INVOKING, STATE.FAILED,
							method.toGenericString());
					f.addReason(SUBJECT.METHOD, STATE.ACCESS_DENIED);
					throw f;
				} catch (InvocationTargetException e) {
					// Unwraps the failure thrown by the target method. A SUPAdminException is
					// rethrown as is, and anything else is wrapped.
					if (e.getCause() instanceof SUPAdminException) {
						throw (SUPAdminException) e.getCause();
					} else {
						throw new SUPAdminException(e.getCause());
					}
				}
			}
		}

		// No declared method matched the name and signature, so the call is reported as not
		// implemented.
		SUPAdminException e = new SUPAdminException(SUBJECT.METHOD,
				TRANSITION.INVOKING, STATE.FAILED, method.toGenericString());
		e.addReason(SUBJECT.METHOD, STATE.NOT_IMPLEMENTED);
		throw e;
	}

	/**
	 * Builds an internal equality filter on the column for logField, then wraps it in a
	 * FieldEqualityFilter proxy. The proxy's handler keeps the internal filter so that
	 * setLogFilter and the logical filters can unwrap it through Proxy.getInvocationHandler.
	 * initialize must run first because the filter constructor takes rowSetMetaData.
	 */
	private <T> FieldEqualityFilter getFieldEqualityFilter(
			final SERVER_LOG_FIELD logField, T fieldValue)
			throws SUPAdminException {
		if (logField == null) {
			throw new IllegalArgumentException("Parameter logField is null.");
		}

		this.initialize();

		// create filter
		com.sybase.uep.admin.common.filters.FieldEqualityFilter<T> internalFilter;

		try {
			internalFilter = new com.sybase.uep.admin.common.filters.FieldEqualityFilter<T>(
					rowSetMetaData, this.getColumnName(logField), fieldValue);
		} catch (SQLException e) {
			SUPAdminException f = new SUPAdminException(
					SUBJECT.SERVER_LOG_FILTER, TRANSITION.CREATING,
					STATE.FAILED);
			throw f;
		}

		// The handler also receives the interface's simple name alongside the internal filter.
		return (FieldEqualityFilter) Proxy.newProxyInstance(
				FieldEqualityFilter.class.getClassLoader(),
				new Class[] { FieldEqualityFilter.class },
				new FieldFilterInvocationHandler<>(internalFilter,
						FieldEqualityFilter.class.getSimpleName()));
	}

	/**
	 * Same pattern as the equality filter, with the two bounds passed through unchanged to the
	 * internal range filter.
	 */
	private <T> FieldRangeFilter getFieldRangeFilter(
			final SERVER_LOG_FIELD logField, Comparable<T> lowerBound,
			Comparable<T> upperBound) throws SUPAdminException {
		if (logField == null) {
			throw new IllegalArgumentException("Parameter logField is null.");
		}

		this.initialize();

		// create filter
		com.sybase.uep.admin.common.filters.FieldRangeFilter<T> internalFilter;

		try {
			internalFilter = new com.sybase.uep.admin.common.filters.FieldRangeFilter<T>(
					rowSetMetaData, this.getColumnName(logField), lowerBound,
					upperBound);
		} catch (SQLException e) {
			SUPAdminException f = new SUPAdminException(
					SUBJECT.SERVER_LOG_FILTER, TRANSITION.CREATING,
					STATE.FAILED);
			throw f;
		}

		return (FieldRangeFilter) Proxy.newProxyInstance(
				FieldRangeFilter.class.getClassLoader(),
				new Class[] { FieldRangeFilter.class },
				new FieldFilterInvocationHandler<>(internalFilter,
						FieldRangeFilter.class.getSimpleName()));
	}

	/**
	 * Same pattern, passing the regular expression string unchanged to the internal filter.
	 */
	private FieldRegexpFilter getFieldRegexpFilter(
			final SERVER_LOG_FIELD logField, final String regularExpression)
			throws SUPAdminException {
		if (logField == null) {
			throw new IllegalArgumentException("Parameter logField is null.");
		}

		this.initialize();

		// create filter
		com.sybase.uep.admin.common.filters.FieldRegexpFilter internalFilter;

		try {
			internalFilter = new com.sybase.uep.admin.common.filters.FieldRegexpFilter(
					rowSetMetaData, this.getColumnName(logField),
					regularExpression);
		} catch (SQLException e) {
			SUPAdminException f = new SUPAdminException(
					SUBJECT.SERVER_LOG_FILTER, TRANSITION.CREATING,
					STATE.FAILED);
			throw f;
		}

		return (FieldRegexpFilter) Proxy.newProxyInstance(
				FieldRegexpFilter.class.getClassLoader(),
				new Class[] { FieldRegexpFilter.class },
				new FieldFilterInvocationHandler<>(internalFilter,
						FieldRegexpFilter.class.getSimpleName()));
	}

	/**
	 * Same pattern, passing the whole value collection to the internal set filter.
	 */
	private <T> FieldSetFilter getFieldSetFilter(
			final SERVER_LOG_FIELD logField,
			final Collection<? extends T> fieldValues) throws SUPAdminException {
		if (logField == null) {
			throw new IllegalArgumentException("Parameter logField is null.");
		}

		this.initialize();

		// create filter
		com.sybase.uep.admin.common.filters.FieldSetFilter<T> internalFilter;

		try {
			internalFilter = new com.sybase.uep.admin.common.filters.FieldSetFilter<T>(
					rowSetMetaData, this.getColumnName(logField), fieldValues);
		} catch (SQLException e) {
			SUPAdminException f = new SUPAdminException(
					SUBJECT.SERVER_LOG_FILTER, TRANSITION.CREATING,
					STATE.FAILED);
			throw f;
		}

		return (FieldSetFilter) Proxy.newProxyInstance(
				FieldSetFilter.class.getClassLoader(),
				new Class[] { FieldSetFilter.class },
				new FieldFilterInvocationHandler<>(internalFilter,
						FieldSetFilter.class.getSimpleName()));
	}

	/**
	 * Same pattern, passing the wildcard expression unchanged to the internal filter.
	 */
	private FieldWildcardFilter getFieldWildcardFilter(
			final SERVER_LOG_FIELD logField, final String wildcardExpression)
			throws SUPAdminException {
		if (logField == null) {
			throw new IllegalArgumentException("Parameter logField is null.");
		}

		this.initialize();

		// create filter
		com.sybase.uep.admin.common.filters.FieldWildcardFilter internalFilter;

		try {
			internalFilter = new com.sybase.uep.admin.common.filters.FieldWildcardFilter(
					rowSetMetaData, this.getColumnName(logField),
					wildcardExpression);
		} catch (SQLException e) {
			SUPAdminException f = new SUPAdminException(
					SUBJECT.SERVER_LOG_FILTER, TRANSITION.CREATING,
					STATE.FAILED);
			throw f;
		}

		return (FieldWildcardFilter) Proxy.newProxyInstance(
				FieldWildcardFilter.class.getClassLoader(),
				new Class[] { FieldWildcardFilter.class },
				new FieldFilterInvocationHandler<>(internalFilter,
						FieldWildcardFilter.class.getSimpleName()));
	}

	/**
	 * Unwraps each child proxy into its internal LogFilter and combines them. Every element must
	 * be a proxy built by these factories, otherwise Proxy.getInvocationHandler or the cast fails.
	 * No metadata is needed here, so initialize is not called. Children may themselves be logical
	 * filters, for example And(Equality on LEVEL, Not(Wildcard on MESSAGE)).
	 */
	private LogicalAndFilter getLogicalAndFilter(
			final Collection<FieldFilter> filters) throws SUPAdminException {
		List<LogFilter> logFilters = new ArrayList<LogFilter>();
		for (FieldFilter ff : filters) {
			FieldFilterInvocationHandler<LogFilter> ffih = (FieldFilterInvocationHandler<LogFilter>) Proxy.getInvocationHandler(ff);
			logFilters.add(ffih.getFilter());
		}

		// create filter
		com.sybase.uep.admin.common.filters.LogicalAndFilter internalFilter;

		internalFilter = new com.sybase.uep.admin.common.filters.LogicalAndFilter(
				logFilters);

		return (LogicalAndFilter) Proxy.newProxyInstance(
				LogicalAndFilter.class.getClassLoader(),
				new Class[] { LogicalAndFilter.class },
				new FieldFilterInvocationHandler<LogFilter>(internalFilter,
						LogicalAndFilter.class.getSimpleName()));
	}

	/**
	 * Unwraps the single child the same way and negates it inside a new proxy.
	 */
	private LogicalNotFilter getLogicalNotFilter(final FieldFilter filter)
			throws SUPAdminException {
		FieldFilterInvocationHandler<LogFilter> ffih = (FieldFilterInvocationHandler<LogFilter>) Proxy.getInvocationHandler(filter);
		com.sybase.uep.admin.common.filters.LogicalNotFilter internalFilter = new com.sybase.uep.admin.common.filters.LogicalNotFilter(
				ffih.getFilter());

		return (LogicalNotFilter) Proxy.newProxyInstance(
				LogicalNotFilter.class.getClassLoader(),
				new Class[] { LogicalNotFilter.class },
				new FieldFilterInvocationHandler<LogFilter>(internalFilter,
						LogicalNotFilter.class.getSimpleName()));
	}

	/**
	 * Same unwrapping as the AND filter, combined with OR instead.
	 */
	private LogicalOrFilter getLogicalOrFilter(
			final Collection<FieldFilter> filters) throws SUPAdminException {
		List<LogFilter> logFilters = new ArrayList<LogFilter>();
		for (FieldFilter ff : filters) {
			FieldFilterInvocationHandler<LogFilter> ffih = (FieldFilterInvocationHandler<LogFilter>) Proxy.getInvocationHandler(ff);
			logFilters.add(ffih.getFilter());
		}

		// create filter
		com.sybase.uep.admin.common.filters.LogicalOrFilter internalFilter;

		internalFilter = new com.sybase.uep.admin.common.filters.LogicalOrFilter(
				logFilters);

		return (LogicalOrFilter) Proxy.newProxyInstance(
				LogicalOrFilter.class.getClassLoader(),
				new Class[] { LogicalOrFilter.class },
				new FieldFilterInvocationHandler<LogFilter>(internalFilter,
						LogicalOrFilter.class.getSimpleName()));
	}

	/**
	 * Passes a null includingBackup to the shared query.
	 */
	private Collection<LogEntryVO> getLogEntries(final Integer start,
			final Integer end) throws SUPAdminException {
		return doGetLogEntries(start, end, null);
	}

	private Collection<LogEntryVO> getLogEntries(final Integer start,
			final Integer end, final Boolean includingBackup)
			throws SUPAdminException {
		return doGetLogEntries(start, end, includingBackup);
	}

	/**
	 * Stores the internal position behind a LogPositionVO proxy, such as the ones doGetLogEntries
	 * builds. A value that is not such a proxy fails in getInvocationHandler or the cast.
	 */
	private void setLogPosition(final LogPositionVO logPosition)
			throws SUPAdminException {
		if (logPosition == null) {
			throw new IllegalArgumentException(
					"Log position can not be null.");
		}
		this.logPosition = ((LogPositionInvocationHandler) Proxy
				.getInvocationHandler(logPosition)).getLogPosition();
	}

	/**
	 * A null filter clears filtering, and any other value must be a proxy built by the filter
	 * factories.
	 */
	private void setLogFilter(final FieldFilter filter)
			throws SUPAdminException {
		if (filter == null) {
			logFilter = null;
		} else {
			FieldFilterInvocationHandler<LogFilter> ffih = (FieldFilterInvocationHandler<LogFilter>) Proxy.getInvocationHandler(filter);
			logFilter = ffih.getFilter();
		}
	}

	/**
	 * Remote deleteLog call with the context as its only argument.
	 */
	private void deleteLog() throws SUPAdminException {
		Object[] innerParams = { context };
		String[] innerParamTypes = { context.getClass().getName() };

		Object[] params = new Object[] { getMBeanID(),
				"deleteLog", innerParams,
				innerParamTypes };
		doInvocation(params, getParamTypes());
	}

	/**
	 * Queries entries between start and end using the stored logPosition and logFilter, then maps
	 * each returned row to a LogEntryVO. start and end must be non-null because their runtime
	 * class names form the signature. includingBackup's type name is fixed, so it may be null.
	 */
	private Collection<LogEntryVO> doGetLogEntries(final Integer start,
			final Integer end, final Boolean includingBackup)
			throws SUPAdminException {
		// query from server
		Object[] innerParams = { context, logPosition, logFilter, start, end,
				includingBackup };
		String[] innerParamTypes = { context.getClass().getName(),
				LogPosition.class.getName(), LogFilter.class.getName(),
				start.getClass().getName(), end.getClass().getName(),
				Boolean.class.getName() };

		Object[] params = new Object[] {
				getMBeanID(),
				"getLogEntries",
				innerParams, innerParamTypes };
		CachedRowSetHolder crsh = (CachedRowSetHolder) doInvocation(params,
				getParamTypes());
		// The server result arrives wrapped in a holder, and the row set is its value field.
		CachedRowSet crs = crsh.value;

		// populate VOs
		Collection<LogEntryVO> levos = new ArrayList<LogEntryVO>();
		try {
			// Rewinds the cursor so every row is read, wherever the returned cursor stood.
			crs.beforeFirst();
			while (crs.next()) {
				LogEntryVO levo = new LogEntryVO();
				levo.setBucket(crs.getString(LogColumn.BUCKET.columnName()));
				levo.setLogger(crs
						.getString(LogColumn.LOGGERNAME.columnName()));
				levo.setMessage(crs
						.getString(LogColumn.MESSAGE.columnName()));
				levo.setThread(crs
						.getString(LogColumn.THREADNAME.columnName()));
				levo.setTimestamp(crs.getTimestamp(LogColumn.TIMESTAMP
						.columnName()));
				// The position column holds a LogPosition object. Wrapping it as a LogPositionVO
				// proxy lets callers pass it back to setLogPosition, which unwraps it.
				LogPosition lpInternal = (LogPosition) crs
						.getObject(LogColumn.POSITION.columnName());
				LogPositionVO lp = (LogPositionVO) Proxy.newProxyInstance(
						LogPositionVO.class.getClassLoader(),
						new Class[] { LogPositionVO.class },
						new LogPositionInvocationHandler(lpInternal));
				levo.setPosition(lp);
				// The level string must equal a LOG_LEVEL constant name exactly, otherwise valueOf
				// throws IllegalArgumentException, which the SQLException handler below does not
				// catch.
				levo.setLevel(LOG_LEVEL.valueOf(crs.getString(LogColumn.LEVEL
						.columnName())));
				levos.add(levo);
			}
		} catch (SQLException e) {
			// Unlike the filter factories, this failure keeps the SQLException as its cause.
			SUPAdminException f = new SUPAdminException(SUBJECT.SERVER_LOG,
					TRANSITION.RETRIEVING, STATE.FAILED, e);
			throw f;
		}

		return levos;
	}

	/**
	 * Maps each SERVER_LOG_FIELD to its LogColumn name and returns null for any other constant.
	 * The filter factories check logField for null first, because switching on null throws.
	 */
	private String getColumnName(final SERVER_LOG_FIELD logField) {
		switch (logField) {
		case BUCKET:
			return LogColumn.BUCKET.columnName();
		case LEVEL:
			return LogColumn.LEVEL.columnName();
		case LOGGER_NAME:
			return LogColumn.LOGGERNAME.columnName();
		case MESSAGE:
			return LogColumn.MESSAGE.columnName();
		case POSITION:
			return LogColumn.POSITION.columnName();
		case THREAD_NAME:
			return LogColumn.THREADNAME.columnName();
		case TIMESTAMP:
			return LogColumn.TIMESTAMP.columnName();
		default:
			return null;
		}
	}

	/**
	 * Lists the entity types in conf derived from the type named AbstractAppender.
	 */
	private Collection<String> getInstalledLogAppenders()
			throws SUPAdminException {
		return EntityUtil.getSubEntityTypes(conf,
				"AbstractAppender");
	}

	/**
	 * Same lookup for types derived from AbstractBucket.
	 */
	private Collection<String> getInstalledLogBuckets()
			throws SUPAdminException {
		return EntityUtil.getSubEntityTypes(conf,
				"AbstractBucket");
	}

	/**
	 * Treats each child of the root entity as an active appender and builds a VO from its id and
	 * entity type id. EntityUtil.populateLogAppenderVO then fills the rest of the VO.
	 */
	private Collection<LogAppenderVO> getActiveLogAppenders()
			throws SUPAdminException {
		Collection<LogAppenderVO> lavos = new ArrayList<LogAppenderVO>();
		for (Entity ntt : conf.getEntity().getEntity()) {
			LogAppenderVO lavo = new LogAppenderVO(ntt.getId(),
					((EntityType) ntt.getEntityTypeId()).getId());
			EntityUtil.populateLogAppenderVO(lavo, ntt);
			lavos.add(lavo);
		}
		return lavos;
	}

	/**
	 * Linear search by id over the root's children; returns null when no appender matches.
	 */
	private LogAppenderVO getActiveLogAppender(final String logAppenderID)
			throws SUPAdminException {
		for (Entity ntt : conf.getEntity().getEntity()) {
			if (ntt.getId().equals(logAppenderID)) {
				LogAppenderVO lavo = new LogAppenderVO(ntt.getId(),
						((EntityType) ntt.getEntityTypeId()).getId());
				EntityUtil.populateLogAppenderVO(lavo, ntt);
				return lavo;
			}
		}
		return null;
	}

	/**
	 * Removes the first appender whose id matches and stops. When none matches it throws with the
	 * missing id as the reason.
	 */
	private void deleteActiveLogAppender(final String logAppenderID)
			throws SUPAdminException {
		for (Entity ntt : conf.getEntity().getEntity()) {
			if (ntt.getId().equals(logAppenderID)) {
				conf.getEntity().removeEntity(ntt);
				return;
			}
		}

		SUPAdminException e = new SUPAdminException(
				SUBJECT.SERVER_LOG_APPENDER, TRANSITION.DELETING,
				STATE.FAILED);
		e.addReason(SUBJECT.SERVER_LOG_APPENDER, STATE.DOES_NOT_EXIST,
				logAppenderID);
		throw e;
	}

	/**
	 * Rejects an appender type not installed in conf. The new entity gets a fresh random UUID
	 * rather than an id from the VO. Each child bucket is checked and built before the appender is
	 * added to conf. For example, with two buckets whose second type is missing, the exception is
	 * thrown and conf is left unchanged.
	 */
	private void addActiveLogAppender(final LogAppenderVO logAppender)
			throws SUPAdminException {
		EntityType nttType = EntityUtil.getEntityType(conf,
				logAppender.getType());
		if (nttType == null) {
			SUPAdminException e = new SUPAdminException(
					SUBJECT.SERVER_LOG_APPENDER, TRANSITION.CREATING,
					STATE.FAILED);
			e.addReason(SUBJECT.SERVER_LOG_APPENDER, STATE.NOT_INSTALLED,
					logAppender.getType());
			throw e;
		}

		// create new log appender
		Entity ntt = new Entity();
		ntt.setId(UUID.randomUUID().toString());
		ntt.setEntityTypeId(nttType);
		EntityUtil.populateEntity(logAppender, ntt);

		// add all log buckets
		if (logAppender.getChildren() != null) {
			// Child buckets are attached to the new appender entity, not to the root.
			for (LogBucketVO lbvo : logAppender.getChildren()) {
				EntityType childNttType = EntityUtil.getEntityType(conf,
						lbvo.getType());
				if (childNttType == null) {
					SUPAdminException e = new SUPAdminException(
							SUBJECT.SERVER_LOG_APPENDER,
							TRANSITION.CREATING, STATE.FAILED);
					e.addReason(SUBJECT.SERVER_LOG_BUCKET,
							STATE.NOT_INSTALLED, lbvo.getType());
					throw e;
				}

				Entity childNtt = new Entity();
				childNtt.setId(UUID.randomUUID().toString());
				childNtt.setEntityTypeId(childNttType);
				EntityUtil.populateEntity(lbvo, childNtt);
				ntt.addEntity(childNtt);
			}

		}

		// register the new log appender
		conf.getEntity().addEntity(ntt);
	}

	/**
	 * Overwrites the matching appender entity from the VO through EntityUtil.populateEntity. When
	 * the id is absent it throws, and no entity is created.
	 */
	private void updateActiveLogAppender(final String logAppenderID,
			final LogAppenderVO logAppender) throws SUPAdminException {
		for (Entity ntt : conf.getEntity().getEntity()) {
			if (ntt.getId().equals(logAppenderID)) {
				EntityUtil.populateEntity(logAppender, ntt);
				return;
			}
		}

		SUPAdminException e = new SUPAdminException(
				SUBJECT.SERVER_LOG_APPENDER, TRANSITION.UPDATING,
				STATE.FAILED);
		e.addReason(SUBJECT.SERVER_LOG_APPENDER, STATE.DOES_NOT_EXIST,
				logAppenderID);
		throw e;
	}

	/**
	 * Searches only inside the appender with logAppenderID, and returns null when either id has no
	 * match.
	 */
	private LogBucketVO getActiveLogBucket(final String logAppenderID,
			final String logBucketID) throws SUPAdminException {
		for (Entity ntt : conf.getEntity().getEntity()) {
			if (ntt.getId().equals(logAppenderID)) {
				for (Entity childNtt : ntt.getEntity()) {
					if (childNtt.getId().equals(logBucketID)) {
						LogBucketVO lbvo = new LogBucketVO(childNtt.getId(),
								((EntityType) childNtt.getEntityTypeId()).getId());
						EntityUtil.populateLogBucketVO(lbvo, childNtt);
						return lbvo;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Stops after removing the first matching bucket. The failure reason here does not carry
	 * either id.
	 */
	private void deleteActiveLogBucket(final String logAppenderID,
			final String logBucketID) throws SUPAdminException {
		for (Entity ntt : conf.getEntity().getEntity()) {
			if (ntt.getId().equals(logAppenderID)) {
				for (Entity childNtt : ntt.getEntity()) {
					if (childNtt.getId().equals(logBucketID)) {
						ntt.removeEntity(childNtt);
						return;
					}
				}
			}
		}

		SUPAdminException e = new SUPAdminException(SUBJECT.SERVER_LOG_BUCKET,
				TRANSITION.DELETING, STATE.FAILED);
		e.addReason(SUBJECT.SERVER_LOG_BUCKET, STATE.DOES_NOT_EXIST);
		throw e;
	}

	/**
	 * The appender must exist and the bucket type must be installed, checked in that order. The
	 * new bucket gets a fresh random UUID and is attached under that appender.
	 */
	private void addActiveLogBucket(final String logAppenderID,
			final LogBucketVO logBucket) throws SUPAdminException {
		Entity logAppenderNtt = null;
		for (Entity ntt : conf.getEntity().getEntity()) {
			if (ntt.getId().equals(logAppenderID)) {
				logAppenderNtt = ntt;
				break;
			}
		}

		if (logAppenderNtt == null) {
			SUPAdminException e = new SUPAdminException(
					SUBJECT.SERVER_LOG_BUCKET, TRANSITION.CREATING,
					STATE.FAILED);
			e.addReason(SUBJECT.SERVER_LOG_APPENDER,
					STATE.DOES_NOT_EXIST, logAppenderID);
			throw e;
		}

		EntityType logBucketNttType = EntityUtil.getEntityType(conf,
				logBucket.getType());
		if (logBucketNttType == null) {
			SUPAdminException e = new SUPAdminException(
					SUBJECT.SERVER_LOG_BUCKET, TRANSITION.CREATING,
					STATE.FAILED);
			e.addReason(SUBJECT.SERVER_LOG_BUCKET, STATE.NOT_INSTALLED,
					logBucket.getType());
			throw e;
		}

		Entity ntt = new Entity();
		ntt.setId(UUID.randomUUID().toString());
		ntt.setEntityTypeId(logBucketNttType);
		EntityUtil.populateEntity(logBucket, ntt);
		logAppenderNtt.addEntity(ntt);
	}

	/**
	 * The loops do not stop on a match, so if ids repeat, the last matching bucket is the one
	 * updated. The failure reason reports logBucket.getID() rather than logBucketID.
	 */
	private void updateActiveLogBucket(final String logAppenderID,
			final String logBucketID, final LogBucketVO logBucket)
			throws SUPAdminException {
		Entity logBucketNtt = null;

		for (Entity ntt : conf.getEntity().getEntity()) {
			if (ntt.getId().equals(logAppenderID)) {
				for (Entity childNtt : ntt.getEntity()) {
					if (childNtt.getId().equals(logBucketID)) {
						logBucketNtt = childNtt;
					}
				}
			}
		}

		if (logBucketNtt == null) {
			SUPAdminException e = new SUPAdminException(
					SUBJECT.SERVER_LOG_BUCKET, TRANSITION.UPDATING,
					STATE.FAILED);
			e.addReason(SUBJECT.SERVER_LOG_BUCKET,
					STATE.DOES_NOT_EXIST, logBucket.getID());
			throw e;
		}

		EntityUtil.populateEntity(logBucket, logBucketNtt);
	}

	/**
	 * Exposes conf to the superclass's metadata-based configuration handling.
	 */
	@Override
	protected Configuration getMetadataBasedConfiguration() {
		return conf;
	}

	/**
	 * The only place conf is assigned.
	 */
	@Override
	protected void setMetadataBasedConfiguration(Configuration conf) {
		this.conf = conf;
	}

	/**
	 * Runs the superclass commit first, then throws if conf records any problem. In that case the
	 * returned status is not delivered.
	 */
	@Override
	protected ConfigurationValidationStatus commit()
			throws SUPAdminException {
		ConfigurationValidationStatus cvs = super.commit();
		checkValidity();
		return cvs;
	}

	/**
	 * Declared here only so that invokeLocal, which searches this class's declared methods, finds
	 * it.
	 */
	@Override
	protected ConfigurationValidationStatus refresh()
			throws SUPAdminException {
		return super.refresh();
	}

	/**
	 * Same pass-through as refresh, for the same reason.
	 */
	@Override
	protected ConfigurationValidationStatus validate()
			throws SUPAdminException {
		return super.validate();
	}

	/**
	 * Joins every problem description with " && " and drops the trailing separator. For example,
	 * problems A and B give "A && B && ", which trims to "A && B". The trim relies on at least one
	 * description having been appended.
	 */
	private void checkValidity() throws SUPAdminException {
		if (conf.getProblemCount() == 0) {
			return;
		}

		StringBuilder sb = new StringBuilder();
		for (Problem prob : conf.getProblem()) {
			sb.append(prob.getDescription()).append(" && ");
		}
		// delete last " && "
		sb.delete(sb.length() - 4, sb.length());

		SUPAdminException e = new SUPAdminException(
				SUBJECT.SERVER_CONFIGURATION, TRANSITION.UPDATING,
				STATE.FAILED, sb.toString());
		throw e;
	}

}
