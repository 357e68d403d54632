package com.sybase.sup.admin.vo.relayserver;

import java.io.Serializable;

/**
 * Details about the Outbound enabler for running the Farm.
 */
public class OutboundEnablerVO implements Serializable {

	/**
	 * Default serial version id.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Mobile Business/Unwired Server host.
	 */
	private String unwiredServerHost;

	/**
	 * Mobile Business/Unwired Server port.
	 */
	private int unwiredServerPort;
	
	/**
	 * Mobile Business/Unwired Server name.
	 */
	private String unwiredServerName;
	
	/**
	 * Use the secure relay server port when running the Outbound Enabler
	 */
	private boolean useSecureRelayServerPort;

	/**
	 * Server node on which this outbound enabler is running.
	 */
	private ServerNodeVO serverNode;
	
	/**
	 * Gets the port of the Mobile Business/Unwired Server.
	 * @return - Port of the Mobile Business/Unwired Server.
	 */
	public int getUnwiredServerPort() {
		// Returns 0 until a port is set.
		return unwiredServerPort;
	}

	/**
	 * Sets the port of the Mobile Business/Unwired Server.
	 * @param unwiredServerport - Port of the Mobile Business/Unwired Server.
	 */
	public void setUnwiredServerPort(final int unwiredServerport) {
		// Any int is stored; there is no check against the 0 to 65535 port range.
		this.unwiredServerPort = unwiredServerport;
	}

	/**
	 * Gets the host of the Mobile Business/Unwired Server.
	 * @return - Host of the Mobile Business/Unwired Server.
	 */
	public String getUnwiredServerHost() {
		return unwiredServerHost;
	}

	/**
	 * Sets the host of the Mobile Business/Unwired Server.
	 * @param unwiredServerHost - Host of the Mobile Business/Unwired Server.
	 */
	public void setUnwiredServerHost(final String unwiredServerHost) {
		this.unwiredServerHost = unwiredServerHost;
	}

	/**
	 * Gets the relay server node.
	 * @return - The relay server node.
	 */
	public ServerNodeVO getServerNode() {
		return serverNode;
	}

	/**
	 * Sets the server node.
	 * @param serverNode - The relay server node.
	 */
	public void setServerNode(final ServerNodeVO serverNode) {
		// Does not set the node's outbound enabler; call ServerNodeVO.setOutboundEnabler as well
		// to keep both sides linked.
		this.serverNode = serverNode;
	}

	/**
	 * Gets the name of the Mobile Business/Unwired Server.
	 * @return - Name of the Mobile Business/Unwired Server.
	 */
	public String getUnwiredServerName() {
		return unwiredServerName;
	}

	/**
	 * Sets the name of the Mobile Business/Unwired Server.
	 * @param unwiredServerName - Name of the Mobile Business/Unwired Server.
	 * 
	 */
	public void setUnwiredServerName(String unwiredServerName) {
		this.unwiredServerName = unwiredServerName;
	}

	/**
	 * is Secure Relay Server port used
	 * @return - returns whether Secure Relay Server port is used
	 */
	public boolean isUseSecureRelayServerPort() {
		// False until set.
		return useSecureRelayServerPort;
	}

	/**
	 * Sets whether the Secure Relay Server port is used.
	 * @param useSecureRelayServerPort - whether the Secure Relay Server port is used
	 * 
	 */
	public void setUseSecureRelayServerPort(boolean useSecureRelayServerPort) {
		this.useSecureRelayServerPort = useSecureRelayServerPort;
	}


	@Override
	public String toString() {
		// Leaves out the secure-port flag and the server node, so printing never walks into the
		// node. The identity hash tells apart enablers with the same host and port.
		return "OutboundEnablerVO@" + System.identityHashCode(this)
					+ " [unwiredServerHost=" + unwiredServerHost
					+ ", unwiredServerPort=" + unwiredServerPort
					+ ", unwiredServerName=" + unwiredServerName					
					+ "]"; 
	}

}
