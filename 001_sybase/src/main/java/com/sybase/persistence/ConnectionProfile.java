package com.sybase.persistence;

import com.sybase.mobile.ApplicationSettings;

import java.util.Hashtable;
import java.util.Map;

/**
 * Connection settings of a package's database or of its synchronization server, kept as named
 * string properties: serverName, portNumber, userName, password, domainName, networkProtocol
 * ("http" or "https"), networkStreamParams ("key=value;..."), resumeSynchronization, asyncReplay,
 * and any other name the caller reads with getProperty.
 */
public class ConnectionProfile {
	private Map<String, String> _properties = new Hashtable<String, String>();

	public String getProperty(String name) {
		return _properties.get(name);
	}

	public String getProperty(String name, String defaultValue) {
		return _properties.getOrDefault(name, defaultValue);
	}

	/**
	 * A null value removes the property.
	 */
	public void setProperty(String name, String value) {
		if (value == null) {
			_properties.remove(name);
		} else {
			_properties.put(name, value);
		}
	}

	public boolean getBoolean(String name, boolean defaultValue) {
		String value = _properties.get(name);
		return value == null ? defaultValue : Boolean.parseBoolean(value);
	}

	/**
	 * Copies every property the other profile holds over those of this profile.
	 */
	public void applyProperties(ConnectionProfile profile) {
		_properties.putAll(profile._properties);
	}

	/**
	 * Copies every setting of the application over the properties of this profile.
	 */
	public void applyProperties(ApplicationSettings settings) {
		for (String name : settings.keys()) {
			setProperty(name, settings.item(name));
		}
	}

	public String getServerName() {
		return getProperty("serverName");
	}

	public int getPortNumber() {
		return Integer.parseInt(getProperty("portNumber", "0"));
	}

	public String getUserName() {
		return getProperty("userName");
	}

	public void setUserName(String userName) {
		setProperty("userName", userName);
	}

	public String getPassword() {
		return getProperty("password");
	}

	public void setPassword(String password) {
		setProperty("password", password);
	}

	public String getDomainName() {
		return getProperty("domainName");
	}

	public String getNetworkProtocol() {
		return getProperty("networkProtocol", "http");
	}

	public String getNetworkStreamParams() {
		return getProperty("networkStreamParams");
	}

	/**
	 * The client certificate that replaces the password; no profile here holds one.
	 */
	public LoginCertificate getCertificate() {
		return null;
	}

	public boolean getResumeSynchronization() {
		return getBoolean("resumeSynchronization", false);
	}

	/**
	 * Reads the same property as the synchronization itself, "asyncReplay", with the same default
	 * (true).
	 */
	public boolean getAsyncReplay() {
		return getBoolean("asyncReplay", true);
	}
}
