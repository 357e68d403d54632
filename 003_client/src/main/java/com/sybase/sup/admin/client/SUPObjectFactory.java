package com.sybase.sup.admin.client;

import com.sybase.sup.admin.client.proxy.AgentConnectionPool;
import com.sybase.sup.admin.client.proxy.SUPApplicationInvocationHandler;
import com.sybase.sup.admin.client.proxy.SUPClusterInvocationHandler;
import com.sybase.sup.admin.client.proxy.SUPDeviceUserInvocationHandler;
import com.sybase.sup.admin.client.proxy.SUPDomainInvocationHandler;
import com.sybase.sup.admin.client.proxy.SUPDomainLogInvocationHandler;
import com.sybase.sup.admin.client.proxy.SUPMBOInvocationHandler;
import com.sybase.sup.admin.client.proxy.SUPMonitorInvocationHandler;
import com.sybase.sup.admin.client.proxy.SUPOperationInvocationHandler;
import com.sybase.sup.admin.client.proxy.SUPPackageInvocationHandler;
import com.sybase.sup.admin.client.proxy.SUPSecuriyConfigurationInvocationHandler;
import com.sybase.sup.admin.client.proxy.SUPServerConfigurationInvocationHandler;
import com.sybase.sup.admin.client.proxy.SUPServerInvocationHandler;
import com.sybase.sup.admin.client.proxy.SUPServerLogInvocationHandler;
import com.sybase.sup.admin.client.proxy.SUPWorkflowInvocationHandler;
import com.sybase.sup.admin.context.ClusterContext;
import com.sybase.sup.admin.context.DomainContext;
import com.sybase.sup.admin.context.MBOContext;
import com.sybase.sup.admin.context.OperationContext;
import com.sybase.sup.admin.context.PackageContext;
import com.sybase.sup.admin.context.SecurityContext;
import com.sybase.sup.admin.context.ServerContext;
import com.sybase.sup.admin.exception.SUPAdminException;

import java.lang.reflect.Proxy;

/**
 * Object factories for Japura API
 */
public class SUPObjectFactory
{
    /**
     * Creates an instance of {@link SUPServer}. The instance is created using a dynamic proxy. The
     * actual server connection will be established only when a method on the {@link SUPServer}
     * interface is called.
     * 
     * @param serverContext
     *            This is the context used to identify a server. A context generally includes server
     *            host name as well as user credentials.
     * @return the proxy instance of the {@link SUPServer} interface.
     */
	public static SUPServer getSUPServer(ServerContext serverContext) throws SUPAdminException
	{
		// Every call builds a new handler around the given context and a new proxy; nothing is
		// cached, so two calls with one context give two independent objects. The cast cannot
		// fail, because the proxy implements exactly the one interface listed.
		return (SUPServer) Proxy.newProxyInstance(SUPServer.class.getClassLoader(),
				new Class[] { SUPServer.class }, new SUPServerInvocationHandler(
						serverContext));
	}

    /**
     * Creates an instance of {@link SUPDomain}. The instance is created using a dynamic proxy. The
     * actual server connection will be established only when a method on the {@link SUPDomain}
     * interface is called.
     * 
     * @param domainContext
     *            This is the context used to identify a domain on the server. A context generally
     *            includes the server host name, credentials, and name of the domain.
     * @return the proxy instance of the {@link SUPDomain} interface.
     */
	public static SUPDomain getSUPDomain(DomainContext domainContext) throws SUPAdminException
	{
		// Same pattern as getSUPServer: a fresh handler per call, and the interface's own class
		// loader, so the proxy resolves the interface the caller sees.
		return (SUPDomain) Proxy.newProxyInstance(SUPDomain.class.getClassLoader(),
				new Class[] { SUPDomain.class }, new SUPDomainInvocationHandler(
						domainContext));
	}

    /**
     * Creates an instance of {@link SUPPackage}. The instance is created using a dynamic proxy.
     * The actual server connection will be established only when a method on the {@link SUPPackage}
     * interface is called.
     * 
     * @param packageContext
     *            This is the context used to identify a package on the server. A context generally
     *            includes the server host name, credentials, and a package name.
     * @return the proxy instance of the {@link SUPPackage} interface.
     */
	public static SUPPackage getSUPPackage(PackageContext packageContext)
			throws SUPAdminException
	{
		return (SUPPackage) Proxy.newProxyInstance(SUPPackage.class.getClassLoader(),
				new Class[] { SUPPackage.class }, new SUPPackageInvocationHandler(
						packageContext));
	}

    /**
     * Creates an instance of {@link SUPMobileBusinessObject}. The instance is created using a
     * dynamic proxy. The actual server connection will be established only when a method on the
     * {@link SUPMobileBusinessObject} interface is called.
     * 
     * @param mboContext
     *            This is the context used to identify an MBO on the server. A context generally
     *            includes the server host name, credentials, and an MBO name.
     * @return the proxy instance of the {@link SUPMobileBusinessObject} interface.
     */
	public static SUPMobileBusinessObject getSUPMobileBusinessObject(MBOContext mboContext)
			throws SUPAdminException
	{
		return (SUPMobileBusinessObject) Proxy.newProxyInstance(SUPMobileBusinessObject.class
				.getClassLoader(), new Class[] { SUPMobileBusinessObject.class },
				new SUPMBOInvocationHandler(mboContext));
	}

    /**
     * Creates an instance of {@link SUPOperation}. The instance is created using dynamic proxy.
     * The actual server connection will be established only when a method on the
     * {@link SUPOperation} interface is called.
     * 
     * @param operationContext
     *            This is the context used to identify an operation on the server. A context
     *            generally includes the server host name, credentials, and an operation name.
     * @return the proxy instance of the {@link SUPOperation} interface.
     */
	public static SUPOperation getSUPOperation(OperationContext operationContext)
			throws SUPAdminException
	{
		return (SUPOperation) Proxy.newProxyInstance(SUPOperation.class.getClassLoader(),
				new Class[] { SUPOperation.class }, new SUPOperationInvocationHandler(
						operationContext));
	}

    /**
     * Creates an instance of the {@link SUPCluster} interface using dynamic proxy. The actual
     * connection to the server takes place only when a method on the {@link SUPCluster} interface
     * is called.
     * 
     * @param clusterContext
     *            the context of the cluster to which the {@link SUPCluster} refers
     * @return the proxy instance of the {@link SUPCluster}
     */
	public static SUPCluster getSUPCluster(ClusterContext clusterContext)
			throws SUPAdminException
	{
		return (SUPCluster) Proxy.newProxyInstance(SUPCluster.class.getClassLoader(),
				new Class[] { SUPCluster.class }, new SUPClusterInvocationHandler(
						clusterContext));
	}
	
    /**
     * Creates an instance of the {@link SUPServerConfiguration} interface using dynamic proxy.
     * The actual connection to the server takes place only when a method on the
     * {@link SUPServerConfiguration} interface is called.
     * 
     * @param serverContext
     *            the context of the server to which the {@link SUPServer} refers
     * @return the proxy instance of the {@link SUPServerConfiguration}
     */
	public static SUPServerConfiguration getSUPServerConfiguration(ServerContext serverContext)
			throws SUPAdminException
	{
		// Takes the same ServerContext type as getSUPServer, but wraps it in a different handler,
		// so the two proxies are separate objects even for one context.
		return (SUPServerConfiguration) Proxy.newProxyInstance(SUPServerConfiguration.class.getClassLoader(),
				new Class[] { SUPServerConfiguration.class }, new SUPServerConfigurationInvocationHandler(
						serverContext));
	}
	
    /**
     * Creates an instance of the {@link SUPSecurityConfiguration} interface using dynamic proxy.
     * The actual connection to the server takes place only when a method on the
     * {@link SUPSecurityConfiguration} interface is called.
     * 
     * @param securityContext
     *            the context of the security project for which the {@link SUPSecurityConfiguration}
     *             refers
     * @return the proxy instance of the {@link SUPSecurityConfiguration}
     */
	public static SUPSecurityConfiguration getSUPSecurityConfiguration(SecurityContext securityContext)
			throws SUPAdminException
	{
		// The handler name is kept as declared; a new handler wraps each SecurityContext passed
		// in.
		return (SUPSecurityConfiguration) Proxy.newProxyInstance(SUPSecurityConfiguration.class.getClassLoader(),
				new Class[] { SUPSecurityConfiguration.class }, new SUPSecuriyConfigurationInvocationHandler(
						securityContext));
	}

	/**
	 * Returns a SUPMonitor proxy bound to a cluster rather than a server or domain. Per its
	 * Javadoc, work is deferred until a monitor method is called.
	 */
	public static SUPMonitor getSUPMonitor(ClusterContext clusterContext)
			throws SUPAdminException
	{
		return (SUPMonitor) Proxy.newProxyInstance(SUPMonitor.class.getClassLoader(),
				new Class[] { SUPMonitor.class }, new SUPMonitorInvocationHandler(
						clusterContext));
	}
	
	/**
	 * The proxy is bound to the ClusterContext given; a new handler is made on each call.
	 */
	public static SUPDeviceUser getSUPDeviceUser(ClusterContext clusterContext)
			throws SUPAdminException
	{
		return (SUPDeviceUser) Proxy.newProxyInstance(SUPDeviceUser.class.getClassLoader(),
				new Class[] { SUPDeviceUser.class }, new SUPDeviceUserInvocationHandler(
						clusterContext));
	}
	
	
	/**
	 * The SUPMobileWorkflow interface is served by SUPWorkflowInvocationHandler. Each call yields
	 * a separate proxy over the given cluster context.
	 */
	public static SUPMobileWorkflow getSUPMobileWorkflow(ClusterContext clusterContext)
			throws SUPAdminException
	{
		return (SUPMobileWorkflow) Proxy.newProxyInstance(SUPMobileWorkflow.class.getClassLoader(),
				new Class[] { SUPMobileWorkflow.class }, new SUPWorkflowInvocationHandler(
						clusterContext));
	}
	
	/**
	 * 
	 * @param serverContext
	 * @return a proxy java object representing the SUPServerLog interface
	 */
	public static SUPServerLog getSUPServerLog(ServerContext serverContext)
	{
		// Unlike most getters here, this one declares no SUPAdminException, so building its
		// handler can raise no checked exception. Adding a throws clause later would force every
		// caller to handle it.
		return (SUPServerLog) Proxy.newProxyInstance(SUPServerLog.class.getClassLoader(),
				new Class[] { SUPServerLog.class }, new SUPServerLogInvocationHandler(
						serverContext));
	}
	
	/**
	 * 
	 * @param domainContext
	 * @return a proxy java object representing the domain log interface
	 */
	public static SUPDomainLog getSUPDomainLog(DomainContext domainContext)
	{
		// Declares no checked exception, like getSUPServerLog; the proxy is bound to the domain
		// context it is given.
		return (SUPDomainLog) Proxy.newProxyInstance(SUPDomainLog.class.getClassLoader(), 
				new Class [] { SUPDomainLog.class }, new SUPDomainLogInvocationHandler(
						domainContext));
	}
	
	/**
	 * 
	 * @param clusterContext
	 * @return a proxy java object representing the SUPApplication interface
	 */
	public static SUPApplication getSUPApplication(ClusterContext clusterContext)
	{
		// Takes a ClusterContext and, like the two log getters, declares no SUPAdminException.
		return (SUPApplication) Proxy.newProxyInstance(SUPApplication.class.getClassLoader(),
				new Class[] {SUPApplication.class }, new SUPApplicationInvocationHandler(
						clusterContext));
	}
	
	/**
	 * Static and acting on AgentConnectionPool as a whole, so this reaches past any one proxy made
	 * by this factory; call it only once no proxy is still in use.
	 */
	public static void shutdown() throws SUPAdminException {
		// The pool is cleared before it is closed; keep this order when adding steps.
		AgentConnectionPool.clear();
		AgentConnectionPool.close();
	}
}
