// Plain stand-in for the admin server's SUPServer MBean: the answers of StandInMBean.
package standin;

public class SUPServerStandIn extends StandInMBean {
}
