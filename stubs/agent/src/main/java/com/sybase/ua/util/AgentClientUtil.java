// Replacement of the agent client's API: names of the agent's MBeans.
package com.sybase.ua.util;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class AgentClientUtil {

	/**
	 * Returns AgentPlugin:name=&lt;id&gt;_&lt;version&gt;_&lt;instance&gt;.
	 */
	public static ObjectName getPluginObjectName(String id, String version, int instance)
			throws MalformedObjectNameException {
		return new ObjectName("AgentPlugin", "name", id + "_" + version + "_" + instance);
	}
}
