// Plain stand-in for the admin server's SUPWorkflow MBean: the answers of StandInMBean.
package standin;

public class SUPWorkflowStandIn extends StandInMBean {
}
