package com.sybase.sup.admin.vo.relayserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A relay server together with the farms it serves.
 */
public class RelayServerVO implements Serializable {

	/**
	 * Default serial version id.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Relay server host.
	 */
	private String host;

	/**
	 * Relay server HTTP port.
	 */
	private int port;

	/**
	 * Relay server HTTPS port.
	 */
	private int securePort;

	/**
	 * Farms of this relay server.
	 */
	private List<FarmVO> farms = new ArrayList<FarmVO>();

	public String getHost() {
		return host;
	}

	public void setHost(final String host) {
		this.host = host;
	}

	public int getPort() {
		return port;
	}

	public void setPort(final int port) {
		this.port = port;
	}

	public int getSecurePort() {
		return securePort;
	}

	public void setSecurePort(final int securePort) {
		this.securePort = securePort;
	}

	/**
	 * Gets the live list of farms of this relay server.
	 * @return - List of farms.
	 */
	public List<FarmVO> getFarms() {
		return farms;
	}

	/**
	 * Adds a farm to this relay server. Does not set the farm's relay server.
	 * @param farm - the farm to add.
	 */
	public void addFarm(final FarmVO farm) {
		getFarms().add(farm);
	}

}
