// Replacement of the agent client's API: a connection to the agent of a server.
package com.sybase.ua;

/**
 * A connection to an agent, on which the operations of the agent's plugins are invoked.
 */
public interface AgentConnection {

	void connect(String user, char[] password) throws Exception;

	void disconnect() throws Exception;

	boolean isConnected();

	void setConnected(boolean connected);

	boolean isTimedOut();

	/**
	 * Invokes an operation of the plugin MBean named by id, version and instance; an exception
	 * raised by the operation is thrown as it is.
	 */
	Object invokeAgentPluginMethod(String pluginID, String version, int instance, String methodName,
			Object[] args, String[] sig) throws Exception;
}
