// Replacement of the agent client's API: makes agent connections.
package com.sybase.ua;

import com.sybase.ua.connection.AgentConnectionImpl;

public class AgentConnectionFactory {

	/**
	 * Returns a connection, not yet connected, to the agent at host and port.
	 */
	public static AgentConnection createAgentConnection(String protocol, String host, int port)
			throws AgentConnectionException {
		return new AgentConnectionImpl(protocol, host, String.valueOf(port));
	}
}
