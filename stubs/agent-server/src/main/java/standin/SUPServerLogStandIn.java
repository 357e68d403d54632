// Plain stand-in for the admin server's SUPServerLog MBean: the answers of StandInMBean.
package standin;

public class SUPServerLogStandIn extends StandInMBean {
}
