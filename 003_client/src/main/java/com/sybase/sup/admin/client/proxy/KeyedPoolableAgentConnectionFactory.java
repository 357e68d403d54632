/*
 * Creates and destroys the AgentConnection objects held by AgentConnectionPool, keyed by
 * ServerContext. makeObject opens an RMI connection to the host and port in the key's agent
 * context and logs in with its user and password. destroyObject disconnects, and validateObject
 * accepts a connection only while it is connected and not timed out. Activation and passivation do
 * nothing, so a connection is handed out in the state it was returned in.
 */
package com.sybase.sup.admin.client.proxy;

import com.sybase.sup.admin.context.ServerContext;
import com.sybase.sup.admin.enumeration.STATE;
import com.sybase.sup.admin.enumeration.SUBJECT;
import com.sybase.sup.admin.enumeration.TRANSITION;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.ua.AgentConnection;
import com.sybase.ua.AgentConnectionFactory;

import org.apache.commons.pool.KeyedPoolableObjectFactory;

class KeyedPoolableAgentConnectionFactory implements KeyedPoolableObjectFactory
{
    /**
     * @see org.apache.commons.pool.KeyedPoolableObjectFactory#activateObject(java.lang.Object, java.lang.Object)
     */
    public void activateObject(Object key, Object obj) throws Exception
    {
    }

    /**
     * @see org.apache.commons.pool.KeyedPoolableObjectFactory#destroyObject(java.lang.Object, java.lang.Object)
     */
    public void destroyObject(Object key, Object obj) throws Exception
    {
        // Objects of any other type are ignored rather than failing the pool's destroy step.
        if (!(obj instanceof AgentConnection)) return;
        
        AgentConnection acec = (AgentConnection)obj;
        acec.disconnect();
        
    }

    public Object makeObject(Object key) throws Exception
    {
        // A key of the wrong type fails with a WRONG_TYPE parameter reason, e.g. "got
        // java.lang.String, expected com.sybase.sup.admin.context.ServerContext".
        if (!(key instanceof ServerContext))
        {
            SUPAdminException e = new SUPAdminException(SUBJECT.AGENT_CONNECTION, TRANSITION.CREATING, STATE.FAILED);
            StringBuilder sb = new StringBuilder();
            sb.append("got ").append(key.getClass().getName()).append(", ");
            sb.append("expected ").append(ServerContext.class.getName());
            e.addReason(SUBJECT.PARAMETER, STATE.WRONG_TYPE, sb.toString());
            throw e;
        }
        ServerContext serverContext = (ServerContext)key;

        AgentConnection acec = AgentConnectionFactory.createAgentConnection("rmi",
                                                             serverContext.getAgentContext().getHost(),
                                                             serverContext.getAgentContext().getPort());
        try
        {
            acec.connect(serverContext.getAgentContext().getUser(), serverContext.getAgentContext().getPassword().toCharArray());
        }
        catch (Exception e)
        {
            if (e instanceof SUPAdminException) throw (SUPAdminException)e;

            SUPAdminException f = new SUPAdminException(
                SUBJECT.AGENT_CONNECTION, TRANSITION.CREATING, STATE.FAILED,
                "rmi://" + serverContext.getAgentContext().getHost() + ":" + serverContext.getAgentContext().getPort(), e);
            throw f;
        }
        return acec;
    }

    /**
     * @see org.apache.commons.pool.KeyedPoolableObjectFactory#passivateObject(java.lang.Object, java.lang.Object)
     */
    public void passivateObject(Object key, Object obj) throws Exception
    {
    }

    /**
     * @see org.apache.commons.pool.KeyedPoolableObjectFactory#validateObject(java.lang.Object, java.lang.Object)
     */
    public boolean validateObject(Object key, Object obj)
    {
        // Anything that is not an AgentConnection is invalid; a connection must also still be
        // connected and not timed out.
        if (!(obj instanceof AgentConnection)) return false;
        AgentConnection ac = (AgentConnection)obj;
        if (!ac.isConnected()) return false;
        if (ac.isTimedOut()) return false;
        
        return true;
    }


}
