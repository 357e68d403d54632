package com.sybase.sup.admin.vo.relayserver;

import java.io.Serializable;

/**
 * Represents a Server node that belongs to a farm.
 * 
 * @see FarmVO 
 */
public class ServerNodeVO implements Serializable {

	/**
	 * Default serial version id.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Server Name.
	 */
	private String name;
	
	/**
	 * Outbound Enabler details
	 */
	private OutboundEnablerVO outboundEnabler;
	
	/**
	 * Farm to which Server node belongs.
	 */
	private FarmVO farm;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public OutboundEnablerVO getOutboundEnabler() {
		return outboundEnabler;
	}

	/**
	 * Does not set the enabler's server node; OutboundEnablerVO.setServerNode must be called
	 * separately.
	 */
	public void setOutboundEnabler(OutboundEnablerVO outboundEnabler) {
		this.outboundEnabler = outboundEnabler;
	}

	/**
	 * Gets the farm to which server node belongs.
	 * @return The farm to which the server node belongs to
	 * or null if none is set.
	 */
	public FarmVO getFarm() {
		return farm;
	}

	/**
	 * Sets the farm to which server node belongs.
	 * @param farm - Farm to which the server belongs.
	 */
	public void setFarm(final FarmVO farm) {
		// Does not add this node to the farm's list; use FarmVO.addServerNode too so both sides
		// agree.
		this.farm = farm;
	}

	@Override
	public String toString() {
		// Prints only the name, leaving out the farm and the enabler. The identity hash tells
		// apart nodes with the same name.
		return "ServerNodeVO@" + System.identityHashCode(this)
					+ " [name=" + name
					+ "]"; 
	}

}
