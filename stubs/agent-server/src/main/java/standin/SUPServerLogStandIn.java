// Plain stand-in for the admin server's SUPServerLog MBean: the server log's rows from the data file, and its appender configuration.
package standin;

import com.sybase.sup.admin.context.ServerContext;
import com.sybase.sup.admin.vo.LogEntryVO;
import com.sybase.uep.admin.common.LogColumn;
import com.sybase.uep.admin.common.LogFilter;
import com.sybase.uep.admin.common.LogPosition;
import com.sybase.uep.admin.common.impl.CachedRowSetHolder;
import com.sybase.uep.admin.configuration.entity.Configuration;
import com.sybase.uep.admin.configuration.entity.Entity;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.sql.RowSetMetaData;
import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetMetaDataImpl;
import javax.sql.rowset.RowSetProvider;

/**
 * The log is the list of LogEntryVO under SUPServerLog.LogEntries in the data file, a row for
 * each with the columns of LogColumn; the position of a row is its line, counted from 1. The
 * appender and bucket configuration is the Configuration under SUPServerLog.Configuration until a
 * commit keeps the one it is sent.
 */
public class SUPServerLogStandIn extends StandInMBean {

	private static final int POSITION = LogColumn.POSITION.ordinal();

	private List<Object> log(ServerContext context) {
		return list(scope(context), "LogEntries", new Object[0], true);
	}

	public RowSetMetaData getRowSetMetaData(ServerContext context) throws SQLException {
		RowSetMetaDataImpl metaData = new RowSetMetaDataImpl();
		metaData.setColumnCount(LogColumn.values().length);
		for (LogColumn column : LogColumn.values()) {
			metaData.setColumnName(column.ordinal() + 1, column.columnName());
			metaData.setColumnType(column.ordinal() + 1, column == LogColumn.TIMESTAMP ? Types.TIMESTAMP
					: column == LogColumn.POSITION ? Types.JAVA_OBJECT : Types.VARCHAR);
		}
		return metaData;
	}

	private CachedRowSet rows(List<Object[]> values) throws SQLException {
		CachedRowSet rows = RowSetProvider.newFactory().createCachedRowSet();
		rows.setMetaData(getRowSetMetaData(null));
		for (Object[] row : values) {
			rows.moveToInsertRow();
			for (int i = 0; i < row.length; i++)
				rows.updateObject(i + 1, row[i]);
			rows.insertRow();
		}
		rows.moveToCurrentRow();
		rows.beforeFirst();
		return rows;
	}

	/**
	 * The rows that pass the filter, from the position on, or back from the last one when the
	 * position is END; of those, limit rows from offset, ordered by position when ascending is
	 * given.
	 */
	public CachedRowSetHolder getLogEntries(ServerContext context, LogPosition position, LogFilter filter,
			Integer offset, Integer limit, Boolean ascending) throws SQLException {
		List<Object[]> values = new ArrayList<Object[]>();
		for (Object row : log(context)) {
			LogEntryVO entry = (LogEntryVO) row;
			values.add(new Object[] { entry.getBucket(), entry.getLevel().name(), entry.getLogger(), entry.getMessage(),
					new LogPosition(values.size() + 1), entry.getThread(), new Timestamp(entry.getTimestamp().getTime()) });
		}
		boolean backward = LogPosition.END.equals(position);
		List<Object[]> passed = new ArrayList<Object[]>();
		CachedRowSet all = rows(values);
		for (int i = 0; all.next(); i++)
			if ((backward || position == null || i + 1 >= position.getLine()) && (filter == null || filter.accept(all)))
				passed.add(values.get(i));
		if (backward) Collections.reverse(passed);
		List<Object[]> page = new ArrayList<Object[]>(passed.subList(Math.min(offset, passed.size()),
				Math.min(offset + limit, passed.size())));
		Comparator<Object[]> byPosition = Comparator.comparingLong(row -> ((LogPosition) row[POSITION]).getLine());
		if (ascending != null) page.sort(ascending ? byPosition : byPosition.reversed());
		return new CachedRowSetHolder(rows(page));
	}

	public void deleteLog(ServerContext context) {
		log(context).clear();
	}

	public Configuration refresh(ServerContext context) {
		Configuration configuration = (Configuration) get(scope(context), "Configuration");
		if (configuration == null) {
			configuration = new Configuration();
			configuration.setEntity(new Entity());
			commit(context, configuration);
		}
		return configuration;
	}

	public Configuration commit(ServerContext context, Configuration configuration) {
		set(scope(context), "Configuration", configuration);
		return configuration;
	}
}
