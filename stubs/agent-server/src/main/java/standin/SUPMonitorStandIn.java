// Plain stand-in for the admin server's SUPMonitor MBean: the answers of StandInMBean.
package standin;

public class SUPMonitorStandIn extends StandInMBean {
}
