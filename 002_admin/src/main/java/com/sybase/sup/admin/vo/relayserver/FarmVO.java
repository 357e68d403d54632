package com.sybase.sup.admin.vo.relayserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A farm of a relay server together with its server nodes.
 */
public class FarmVO implements Serializable {

	/**
	 * Default serial version id.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Farm name.
	 */
	private String name;

	/**
	 * Type of the farm, either messaging or replication.
	 */
	private FarmType type;

	/**
	 * Farm description.
	 */
	private String description;

	/**
	 * List of server nodes for this farm.
	 */
	private List<ServerNodeVO> serverNodes = new ArrayList<ServerNodeVO>();
	
	/**
	 * Relay server of this farm.
	 */
	private RelayServerVO relayServer;

	/* -------------- public methods -------------- */

	/**
	 * Get the name of the farm.
	 * @return - Name of the farm.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Set the name of the farm.
	 * @param name - Name of the farm.
	 */
	public void setName(final String name) {
		this.name = name;
	}

	/**
	 * Gets the farm type.
	 * @return Type of the farm, either messaging or replication.
	 */
	public FarmType getType() {
		return type;
	}

	/**
	 * Sets the farm type.
	 * @param type - Type of the farm, either messaging or replication.
	 */
	public void setType(final FarmType type) {
		this.type = type;
	}

	/**
	 * Get the description of the farm.
	 * @return - Description of the farm.
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Set the description of the farm.
	 * @param description - Description of the farm.
	 */
	public void setDescription(final String description) {
		this.description = description;
	}

	/**
	 * Gets the list of server nodes for this farm.
	 * @return - List of Server Nodes for this farm.
	 */
	public List<ServerNodeVO> getServerNodes() {
		// Returns the live list, so changes through it change this farm. It is never null because
		// the field is initialised and has no setter.
		return serverNodes;
	}

	/**
	 * Adds server node to the list of server nodes for this farm.
	 * @param serverNode - details of the server which needs to be added.
	 */
	public void addServerNode(final ServerNodeVO serverNode) {
		// Does not set the node's farm; call ServerNodeVO.setFarm as well to keep both sides
		// linked. Null and duplicate entries are accepted.
		getServerNodes().add(serverNode);
	}

	public RelayServerVO getRelayServer() {
		return relayServer;
	}

	/**
	 * Does not register this farm with the relay server; that link is kept by the caller.
	 */
	public void setRelayServer(RelayServerVO relayServer) {
		this.relayServer = relayServer;
	}
	
	@Override
	public String toString() {
		// Leaves out the server nodes and relay server so the output stays short. The identity
		// hash tells apart farms with the same name.
		return "FarmVO@" + System.identityHashCode(this)
					+ " [name=" + name
					+ ", type=" + type
					+ ", description=" + description
					+ "]"; 
	}

}
