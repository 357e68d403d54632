// Plain stand-in for the admin server's SUPMBO MBean: the answers of StandInMBean.
package standin;

public class SUPMBOStandIn extends StandInMBean {
}
