// Plain stand-in for the admin server's SUPPackage MBean: the answers of StandInMBean.
package standin;

public class SUPPackageStandIn extends StandInMBean {
}
