// Plain stand-in for the admin server's SUPWorkflow MBean: workflows known by their ids and the email settings, the rest as StandInMBean answers.
package standin;

import com.sybase.sup.admin.context.ClusterContext;
import com.sybase.sup.admin.enumeration.STATE;
import com.sybase.sup.admin.enumeration.TRANSITION;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.vo.messaging.MobileWorkflowIDVO;
import com.sybase.sup.admin.vo.messaging.MobileWorkflowVO;

import java.util.Arrays;
import java.util.List;

/**
 * A workflow id, which has no equals, is known by its WID and version, so what a call keyed by an
 * id gave (a matching rule, context variables) is what the get with an equal id answers. The
 * workflows are the list getMobileWorkflowList answers (SUPWorkflow.MobileWorkflowList in the data
 * file); getMobileWorkflowByID and deleteMobileWorkflow find one there by its id.
 * getEmailConfiguration answers what configureEmail gave.
 */
public class SUPWorkflowStandIn extends StandInMBean {

	private static List<Integer> id(MobileWorkflowIDVO id) {
		return Arrays.asList(id.getWID(), id.getVersion());
	}

	@Override
	protected Object answer(String operation, String scope, Object[] args) throws SUPAdminException {
		for (int i = 0; i < args.length; i++)
			if (args[i] instanceof MobileWorkflowIDVO) args[i] = id((MobileWorkflowIDVO) args[i]);
		return super.answer(operation, scope, args);
	}

	private int indexOf(List<Object> workflows, MobileWorkflowIDVO id) {
		for (int i = 0; i < workflows.size(); i++)
			if (id(((MobileWorkflowVO) workflows.get(i)).getID()).equals(id(id))) return i;
		return -1;
	}

	public MobileWorkflowVO getMobileWorkflowByID(ClusterContext context, MobileWorkflowIDVO id) {
		List<Object> workflows = list(scope(context), "MobileWorkflowList", new Object[0], true);
		int i = indexOf(workflows, id);
		return i < 0 ? null : (MobileWorkflowVO) workflows.get(i);
	}

	public void deleteMobileWorkflow(ClusterContext context, MobileWorkflowIDVO id) throws SUPAdminException {
		List<Object> workflows = list(scope(context), "MobileWorkflowList", new Object[0], true);
		int i = indexOf(workflows, id);
		if (i < 0) throw error("MobileWorkflow", TRANSITION.DELETING, STATE.DOES_NOT_EXIST, id(id));
		workflows.remove(i);
	}

	public void configureEmail(ClusterContext context, String emailSettings) {
		set(scope(context), "EmailConfiguration", emailSettings);
	}
}
