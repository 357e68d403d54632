// Plain stand-in for the admin server's SUPOperation MBean: the answers of StandInMBean.
package standin;

public class SUPOperationStandIn extends StandInMBean {
}
