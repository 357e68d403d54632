// Replacement of the agent client's API: names a resource of the agent, such as an MBean operation.
package com.sybase.ua.security;

import javax.management.ObjectName;

public class ResourceURL {

	public enum ResourceFieldType {
		METHOD
	}

	private final ResourceFieldType type;

	private final String path;

	private ResourceURL(ResourceFieldType type, String path) {
		this.type = type;
		this.path = path;
	}

	/**
	 * The path is &lt;MBean name&gt;/&lt;operation&gt;(&lt;signature&gt;).
	 */
	public static ResourceURL createResourceURL(ResourceFieldType type, ObjectName objName, String operation,
			String[] sig) {
		return new ResourceURL(type, objName + "/" + operation + "(" + String.join(",", sig) + ")");
	}

	public String getResourcePath() {
		return path;
	}

	@Override
	public String toString() {
		return type.name().toLowerCase() + ":" + path;
	}
}
