// Plain stand-in for the admin server's SUPMBO MBean: data refresh errors by time, the rest as StandInMBean answers.
package standin;

import com.sybase.sup.admin.context.MBOContext;

import java.util.Date;
import java.util.List;

/**
 * The errors are SUPMBO.DataRefreshErrors of the data file (DataRefreshErrorVOs), less those
 * deleteDataRefreshErrors took out.
 */
public class SUPMBOStandIn extends StandInMBean {

	public List<Object> getDataRefreshErrors(MBOContext context, Date startTime, Date endTime) {
		return between(list(scope(context), "DataRefreshErrors", new Object[0], true), startTime, endTime);
	}
}
