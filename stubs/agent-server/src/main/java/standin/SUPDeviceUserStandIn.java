// Plain stand-in for the admin server's SUPDeviceUser MBean: the answers of StandInMBean.
package standin;

public class SUPDeviceUserStandIn extends StandInMBean {
}
