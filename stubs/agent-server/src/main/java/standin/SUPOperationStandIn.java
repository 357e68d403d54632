// Plain stand-in for the admin server's SUPOperation MBean: playback errors by time, the rest as StandInMBean answers.
package standin;

import com.sybase.sup.admin.context.OperationContext;

import java.util.Date;
import java.util.List;

/**
 * The errors are SUPOperation.PlaybackErrors of the data file (PlaybackErrorVOs), less those
 * deletePlaybackErrors took out.
 */
public class SUPOperationStandIn extends StandInMBean {

	public List<Object> getPlaybackErrors(OperationContext context, Date startTime, Date endTime) {
		return between(list(scope(context), "PlaybackErrors", new Object[0], true), startTime, endTime);
	}
}
