// Plain stand-in for the admin server's SUPServerConfiguration MBean: the answers of StandInMBean.
package standin;

public class SUPServerConfigurationStandIn extends StandInMBean {
}
