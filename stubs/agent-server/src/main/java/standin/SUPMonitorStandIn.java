// Plain stand-in for the admin server's SUPMonitor MBean: monitoring records from the data file, for queries and exports.
package standin;

import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.uep.sysadmin.management.command.monitoradmin.MonitoringData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.management.MBeanException;
import javax.management.ReflectionException;

/**
 * The records of get&lt;X&gt; and export&lt;X&gt; are the value of "SUPMonitor.&lt;X&gt;" in the
 * data file (a list, or one record); get&lt;X&gt;Count, when the file holds no such key, counts the
 * records of X. An export with an offset (a Long followed by an Integer) answers at most BATCH
 * records from that offset, any other export all of them, each with the count of records
 * available from where it starts.
 */
public class SUPMonitorStandIn extends StandInMBean {

	public static final int BATCH = 100;

	@Override
	public synchronized Object invoke(String operation, Object[] params, String[] signature)
			throws MBeanException, ReflectionException {
		if (!operation.startsWith("export")) return super.invoke(operation, params, signature);
		List<Object> records = records(operation.substring("export".length()));
		for (int i = 0; i + 1 < signature.length; i++)
			if (Long.class.getName().equals(signature[i]) && Integer.class.getName().equals(signature[i + 1])) {
				long offset = params[i] == null ? 0 : Math.min(Math.max(0, (Long) params[i]), records.size());
				return new MonitoringData((Collection<?>) page(records, offset, BATCH), records.size() - (int) offset);
			}
		return new MonitoringData(records, records.size());
	}

	@Override
	protected Object answer(String operation, String scope, Object[] args) throws SUPAdminException {
		Object answer = super.answer(operation, scope, args);
		if (answer == null && operation.startsWith("get") && operation.endsWith("Count"))
			return Long.valueOf(records(operation.substring("get".length(), operation.length() - "Count".length())).size());
		return answer;
	}

	private List<Object> records(String property) {
		Object value = data(property);
		if (value instanceof Collection) return new ArrayList<Object>((Collection<?>) value);
		return value == null ? new ArrayList<Object>() : new ArrayList<Object>(Collections.singletonList(value));
	}
}
