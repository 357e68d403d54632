// Plain stand-in for the admin server's SUPDomainLog MBean: the answers of StandInMBean.
package standin;

public class SUPDomainLogStandIn extends StandInMBean {
}
