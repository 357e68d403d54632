// Plain stand-in for the admin server: a JMX connector server on a loopback port with the agent plugin and the admin MBeans.
package standin;

import com.sybase.ua.connection.AgentConnectionImpl;
import com.sybase.ua.util.AgentClientUtil;

import java.beans.XMLDecoder;
import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.remote.JMXAuthenticator;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXPrincipal;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;
import javax.management.remote.rmi.RMIJRMPServerImpl;
import javax.security.auth.Subject;

/**
 * Listens on 127.0.0.1 only: an RMI registry at the port holds the connector server, which lets
 * in the one user with the one password it was given. The MBeans are the agent plugin
 * AgentPlugin:name=com.sybase.uep.admin.agent.plugin_2.1.0_1 and SUPAT:type=&lt;type&gt;,version=2.1.0
 * for each stand-in class below. The data file is an XMLEncoder file of a Map whose keys are
 * "&lt;type&gt;.&lt;property&gt;" (see StandInMBean).
 */
public final class AgentServer implements Closeable {

	public static final String PLUGIN_ID = "com.sybase.uep.admin.agent.plugin";

	public static final String VERSION = "2.1.0";

	static final Class<?>[] MBEANS = { SUPServerStandIn.class, SUPClusterStandIn.class, SUPDomainStandIn.class,
			SUPServerConfigurationStandIn.class, SUPSecurityConfigurationStandIn.class, SUPMonitorStandIn.class,
			SUPServerLogStandIn.class, SUPDomainLogStandIn.class, SUPPackageStandIn.class, SUPMBOStandIn.class,
			SUPOperationStandIn.class, SUPDeviceUserStandIn.class, SUPWorkflowStandIn.class,
			SUPApplicationStandIn.class };

	private static final RMIServerSocketFactory LOOPBACK = port -> new ServerSocket(port, 0,
			InetAddress.getLoopbackAddress());

	private final Registry registry;

	private final JMXConnectorServer connector;

	private AgentServer(Registry registry, JMXConnectorServer connector) {
		this.registry = registry;
		this.connector = connector;
	}

	/**
	 * Arguments: port user password [dataFile]. Runs until it is stopped.
	 */
	public static void main(String[] args) throws Exception {
		if (args.length < 3) {
			System.err.println("usage: AgentServer port user password [dataFile]");
			System.exit(2);
		}
		int port = Integer.parseInt(args[0]);
		start(port, args[1], args[2], args.length > 3 ? read(new File(args[3])) : Collections.<String, Object> emptyMap());
		System.out.println("Stand-in admin server listening on 127.0.0.1:" + port + " (stop it with Ctrl-C)");
		Thread.currentThread().join();
	}

	public static AgentServer start(int port, String user, String password, Map<String, ?> data) throws Exception {
		System.setProperty("java.rmi.server.hostname", "127.0.0.1");
		MBeanServer server = MBeanServerFactory.newMBeanServer();
		server.registerMBean(new AgentPlugin(server),
				AgentClientUtil.getPluginObjectName(PLUGIN_ID, VERSION, 1));
		for (Class<?> type : MBEANS) {
			StandInMBean mbean = (StandInMBean) type.getDeclaredConstructor().newInstance();
			mbean.use(data);
			server.registerMBean(mbean, new ObjectName("SUPAT:type=" + mbean.type() + ",version=" + VERSION));
		}
		Map<String, Object> env = new HashMap<String, Object>();
		env.put(JMXConnectorServer.AUTHENTICATOR, (JMXAuthenticator) credentials -> {
			if (credentials instanceof String[] && Arrays.equals((String[]) credentials, new String[] { user, password }))
				return new Subject(true, Collections.singleton(new JMXPrincipal(user)), Collections.emptySet(),
						Collections.emptySet());
			throw new SecurityException("Invalid user name or password");
		});
		RMIJRMPServerImpl rmiServer = new RMIJRMPServerImpl(0, null, LOOPBACK, env);
		JMXConnectorServer connector = new RMIConnectorServer(new JMXServiceURL("rmi", "127.0.0.1", 0), env,
				rmiServer, server);
		connector.start();
		Registry registry = LocateRegistry.createRegistry(port, null, LOOPBACK);
		registry.bind(AgentConnectionImpl.CONNECTOR_NAME, rmiServer.toStub());
		return new AgentServer(registry, connector);
	}

	/**
	 * The map an XMLEncoder wrote to the file.
	 */
	@SuppressWarnings("unchecked")
	public static Map<String, ?> read(File dataFile) throws IOException {
		try (XMLDecoder decoder = new XMLDecoder(new BufferedInputStream(new FileInputStream(dataFile)))) {
			return (Map<String, ?>) decoder.readObject();
		}
	}

	/**
	 * A loopback port free right now.
	 */
	public static int freePort() throws IOException {
		try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
			return socket.getLocalPort();
		}
	}

	/**
	 * The count of clients connected now.
	 */
	public int openConnections() {
		return connector.getConnectionIds().length;
	}

	public void close() throws IOException {
		connector.stop();
		UnicastRemoteObject.unexportObject(registry, true);
	}
}
