// Plain stand-in for the admin server's SUPSecurityConfiguration MBean: the answers of StandInMBean.
package standin;

public class SUPSecurityConfigurationStandIn extends StandInMBean {
}
