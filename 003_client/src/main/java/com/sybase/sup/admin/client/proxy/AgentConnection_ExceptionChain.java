package com.sybase.sup.admin.client.proxy;

import com.sybase.ua.AgentConnectionException;
import com.sybase.ua.AuthorizationException;
import com.sybase.ua.JMXException;
import com.sybase.ua.connection.AgentConnectionImpl;
import com.sybase.ua.security.ResourceURL;
import com.sybase.ua.util.AgentClientUtil;

import java.io.IOException;
import java.util.Date;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;

/**
 * Agent connection whose MBean invocations rethrow the target exception of an MBeanException
 * unchanged, so callers see the exception raised inside the MBean.
 */
public class AgentConnection_ExceptionChain extends AgentConnectionImpl {

  public AgentConnection_ExceptionChain(String protocol,
			String host, int port)
			throws AgentConnectionException {
		// The superclass takes the port as a string.
		super(protocol, host, new Integer(port).toString());
	}

	/**
	 * Invoke method on a plugin's MBean instance.
	 *
	 * @param pluginID
	 *            ID of the plugin.
	 * @param version
	 *            Version of the plugin.
	 * @param instance
	 *            Instance number of the plugin.
	 * @param methodName
	 *            Name of the method to be invoked.
	 * @param args
	 *            Arguments of the method.
	 * @param sig
	 *            Parameter types of the method.
	 * @return Return object of the method.
	 * @throws Exception
	 *             the target exception of the MBean, or a JMX or authorization failure.
	 */
	public Object invokeAgentPluginMethod_ExceptionChain(String pluginID, String version, int instance,
			String methodName, Object args[], String sig[])
			throws Exception {
		ObjectName objName = null;

		try {
			objName = AgentClientUtil.getPluginObjectName(pluginID, version,
					instance);
		} catch (MalformedObjectNameException e) {
			JMXException jmxException = new JMXException("Malformed MBean name", e.getMessage());
			throw jmxException;
		}
		return invokeMBeanOperation_ExceptionChain(objName, methodName, args, sig);
	}

  /**
	 * Invokes a method on an MBean defined in the agent.
	 *
	 * @param objName
	 *            Name of the MBean.
	 * @param operationName
	 *            Name of the operation to be invoked.
	 * @param args
	 *            Arguments of the operation.
	 * @param sig
	 *            Parameter types of the operation.
	 * @return Return object of the operation, or null if there is no MBean server connection.
	 * @throws Exception
	 *             the target exception of the MBean, or a JMX or authorization failure.
	 */
	public Object invokeMBeanOperation_ExceptionChain(ObjectName objName, String operationName,
			Object[] args, String[] sig)
			throws Exception {
		// Checks run in this order: live connection, MBean registered, operation present, name
		// format, execute permission. The first failing check throws before anything is invoked.
		MBeanServerConnection mbeanServerConn = getMBeanServerConnection();
		if (mbeanServerConn == null) {
			// Returns null only if the connector yields no MBeanServerConnection. The override
			// below throws on timeout or a lost connector.
			return null;
		} else if (! isMBeanAvailable(objName.toString())) {
      throw new JMXException("MBean instance not found", "MBean not found: "
					+ objName.toString());
		}
		if (! isMBeanMethodAvailable(objName.toString(), operationName)) {
		   throw new JMXException("Method not found", "Method not found: "
		   + operationName);
	   }
		checkObjectName(objName);

		ResourceURL resURL = ResourceURL.createResourceURL(ResourceURL.ResourceFieldType.METHOD,
						objName, operationName, sig);
		// Authorisation is per method resource, built from the MBean name, operation and
		// signature.
		String permission = "execute";
		if (! hasAccess(resURL.toString(), permission)) {
		   throw new AuthorizationException("User " + getUsername()
		       + " does not have " + permission + " access to resource "
		       + resURL.getResourcePath());
		}

		Object returnObject = null;
		try {
			returnObject = mbeanServerConn.invoke(objName, operationName, args, sig);
		} catch (MBeanException e) {
			// Rethrows the exception raised inside the MBean rather than the JMX wrapper. Other
			// JMX failures become a JMXException carrying only the message.
			throw e.getTargetException();
		} catch (InstanceNotFoundException e) {
			JMXException jmxException = new JMXException("MBean instance not found", e.getMessage());
			throw jmxException;
		} catch (ReflectionException e) {
			JMXException jmxException = new JMXException("Reflection Exception", e.getMessage());
			throw jmxException;
		} catch (IOException e) {
			JMXException jmxException = new JMXException("IO Exception", e.getMessage());
			throw jmxException;
		}
      // Refreshed only after a successful invoke, offset by serverTimeDiff. Failed calls leave it
      // unchanged.
      lastActivityTime = new Date().getTime() + serverTimeDiff;

		return returnObject;
	}


  /**
   * Fails with a JMXException when the connection has timed out or the connector is gone, instead
   * of returning null.
   */
  protected MBeanServerConnection getMBeanServerConnection()
			throws JMXException {
		if (isTimedOut()) throw new JMXException("Connection timed out",
				"Agent connection is timed out.");
		if (jmxConn == null) throw new JMXException("Connection lost",
				"JMX Connector is lost.");
		try {
		  return jmxConn.getMBeanServerConnection();
		} catch (IOException e) {
      throw new JMXException("Failed to connect to the agent server",
            "Failed to get MBeanServerConnection. " + e.getMessage());
    }
	}

  /**
   * Only the AgentService and AgentPlugin domains are accepted. Any other domain is refused as
   * access denied.
   */
  private void checkObjectName(ObjectName objName) throws JMXException {
    if (objName.getDomain().equals("AgentService")) {
      String serviceId = objName.getKeyProperty("name");
      if (serviceId == null || serviceId.trim().equals("")) {
        throw new JMXException("Malformed MBean name",
            "Invalid service MBean name: "
            + objName.toString()
            + ". It must conform to the format "
            + "AgentService"
            + ":"
            + "name"
            + "=<serviceId>");
      }
    } else if (objName.getDomain().equals("AgentPlugin")) {
      String id_version_instance = objName.getKeyProperty("name");
      if (id_version_instance == null
          || id_version_instance.trim().equals("")) {
        throw new JMXException("Malformed MBean name",
            "Invalid plugin MBean name: "
            + objName.toString()
            + ". It must conform to the format "
            + "AgentPlugin"
            + ":"
            + "name"
            + "=<id>_<version>_<instance>");
      } else {
        // A plugin name needs a non-empty id before the first underscore and a later second
        // underscore. For example, "p_1.0_1" passes, while "p_1.0" fails because its first and
        // last underscore coincide.
        int idx1 = id_version_instance.indexOf("_");
        if (idx1 <= 0) {
          throw new JMXException("Malformed MBean name",
              "Invalid plugin MBean name field: "
              + id_version_instance
              + ". It must have the format of id_version_instance");
        }
        int idx2 = id_version_instance.lastIndexOf("_");
        if (idx2 <= 0 || idx2<= idx1) {
          throw new JMXException("Malformed MBean name",
              "Invalid plugin MBean name field: "
              + id_version_instance
              + ". It must have the format of id_version_instance");
        }
      }
    } else {
      throw new JMXException("Access denied", "Permission denied to access MBean domain " + objName.getDomain());
    }
  }
}
