// Replacement of the agent client's API: an agent connection over the JDK's JMX remote API (RMI).
package com.sybase.ua.connection;

import com.sybase.ua.AgentConnection;
import com.sybase.ua.AgentConnectionException;
import com.sybase.ua.AuthenticationException;
import com.sybase.ua.JMXException;
import com.sybase.ua.util.AgentClientUtil;

import java.io.IOException;
import java.rmi.registry.LocateRegistry;
import java.util.Collections;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.remote.JMXConnector;
import javax.management.remote.rmi.RMIConnector;
import javax.management.remote.rmi.RMIServer;

/**
 * The agent publishes its JMX connector server in the RMI registry at host:port under
 * {@link #CONNECTOR_NAME}. connect looks the connector server up, so an agent that is not there
 * fails at once; the login with the user and password is made by the first invocation, and again
 * after the connection was marked as not connected.
 */
public class AgentConnectionImpl implements AgentConnection {

	public static final String CONNECTOR_NAME = "jmxrmi";

	protected JMXConnector jmxConn;

	protected long lastActivityTime;

	protected long serverTimeDiff;

	private final String host;

	private final int port;

	private String user;

	private char[] password;

	private boolean connected;

	public AgentConnectionImpl(String protocol, String host, String port) throws AgentConnectionException {
		if (!"rmi".equals(protocol)) throw new AgentConnectionException("Unsupported protocol " + protocol);
		this.host = host;
		this.port = Integer.parseInt(port);
	}

	public void connect(String user, char[] password) throws AgentConnectionException {
		this.user = user;
		this.password = password;
		lookup();
	}

	private RMIServer lookup() throws AgentConnectionException {
		try {
			return (RMIServer) LocateRegistry.getRegistry(host, port).lookup(CONNECTOR_NAME);
		} catch (Exception e) {
			throw new AgentConnectionException("No agent at rmi://" + host + ":" + port, e);
		}
	}

	/**
	 * Logs in unless connected; a refused login is an AuthenticationException.
	 */
	private void login() throws AuthenticationException, AgentConnectionException, JMXException {
		if (connected) return;
		disconnect();
		JMXConnector connector = new RMIConnector(lookup(), null);
		try {
			connector.connect(Collections.singletonMap(JMXConnector.CREDENTIALS,
					new String[] { user, new String(password) }));
		} catch (SecurityException e) {
			throw new AuthenticationException("Login of " + user + " refused: " + e.getMessage());
		} catch (IOException e) {
			throw new JMXException("Failed to connect to the agent server", e.getMessage());
		}
		jmxConn = connector;
		connected = true;
	}

	public void disconnect() {
		connected = false;
		if (jmxConn == null) return;
		try {
			jmxConn.close();
		} catch (IOException e) {
			// the connection is dropped anyway
		}
		jmxConn = null;
	}

	public boolean isConnected() {
		return connected;
	}

	public void setConnected(boolean connected) {
		this.connected = connected;
	}

	/**
	 * The agent keeps a session for as long as the connection is open.
	 */
	public boolean isTimedOut() {
		return false;
	}

	public String getUsername() {
		return user;
	}

	protected MBeanServerConnection getMBeanServerConnection() throws JMXException {
		if (jmxConn == null) throw new JMXException("Connection lost", "Not connected.");
		try {
			return jmxConn.getMBeanServerConnection();
		} catch (IOException e) {
			throw new JMXException("Failed to connect to the agent server", e.getMessage());
		}
	}

	public Object invokeAgentPluginMethod(String pluginID, String version, int instance, String methodName,
			Object[] args, String[] sig) throws Exception {
		login();
		ObjectName objName = AgentClientUtil.getPluginObjectName(pluginID, version, instance);
		try {
			return getMBeanServerConnection().invoke(objName, methodName, args, sig);
		} catch (MBeanException e) {
			throw e.getTargetException();
		} catch (InstanceNotFoundException | ReflectionException | IOException e) {
			throw new JMXException(e.getClass().getSimpleName(), e.getMessage());
		}
	}

	public boolean isMBeanAvailable(String objName) {
		try {
			return getMBeanServerConnection().isRegistered(new ObjectName(objName));
		} catch (Exception e) {
			return false;
		}
	}

	public boolean isMBeanMethodAvailable(String objName, String operation) {
		try {
			for (MBeanOperationInfo op : getMBeanServerConnection().getMBeanInfo(new ObjectName(objName))
					.getOperations())
				if (op.getName().equals(operation)) return true;
		} catch (Exception e) {
			// not available
		}
		return false;
	}

	/**
	 * The agent grants every logged-in user every resource.
	 */
	public boolean hasAccess(String resource, String permission) {
		return connected;
	}
}
