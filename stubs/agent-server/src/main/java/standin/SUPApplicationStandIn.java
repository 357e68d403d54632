// Plain stand-in for the admin server's SUPApplication MBean: the answers of StandInMBean.
package standin;

public class SUPApplicationStandIn extends StandInMBean {
}
