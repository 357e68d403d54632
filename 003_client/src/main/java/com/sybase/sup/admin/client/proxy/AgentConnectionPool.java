/*
 * Keeps one keyed pool of agent connections for the whole process, with each ServerContext as a
 * key, so callers reuse a logged-in AgentConnection per server instead of connecting on every
 * call. Adding, borrowing and returning each run init() first, which builds the pool once under a
 * lock; KeyedPoolableAgentConnectionFactory creates and tears down the connections. Only one
 * connection may be active per key, so a caller must return what it borrows to the same key before
 * that server can be borrowed again. clear() and close() act only once the pool exists.
 */
package com.sybase.sup.admin.client.proxy;

import com.sybase.sup.admin.context.ServerContext;
import com.sybase.sup.admin.enumeration.STATE;
import com.sybase.sup.admin.enumeration.SUBJECT;
import com.sybase.sup.admin.enumeration.TRANSITION;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.ua.AgentConnection;

import org.apache.commons.pool.impl.GenericKeyedObjectPool;

public class AgentConnectionPool
{

    //~ Static fields ++++++++++++++++++++++++++++++++++++++++++++++++++++++++

    private static volatile boolean         initialized = false;
    /**
     * Built once by init() and shared by every caller; stays null until the first add, borrow or
     * return.
     */
    private static GenericKeyedObjectPool   acPool; 

    //~ Methods +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

    //singlton
    private static void init() throws SUPAdminException
    {
        // This first test takes no lock; because the flag is volatile, a thread that sees it true
        // also sees the pool that was set before it.
        if (initialized) return;
        synchronized (AgentConnectionPool.class)
        {
            // Checked again under the lock so two threads that both passed the first test still
            // build only one pool.
            if (initialized) return;

            GenericKeyedObjectPool.Config poolConfig = new GenericKeyedObjectPool.Config();
            poolConfig.lifo = true; 
            // At most one active connection per ServerContext. With WHEN_EXHAUSTED_FAIL, a
            // second concurrent borrow for the same key fails instead of waiting, so maxWait has
            // no effect.
            poolConfig.maxActive = 1;
            // One idle connection is kept per key, so a returned connection is ready for the next
            // borrow.
            poolConfig.maxIdle = 1;
            poolConfig.maxTotal = -1; // no limit
            poolConfig.maxWait = -1;
            // The evictor runs every 60 seconds and destroys connections idle longer than 30
            // minutes, which makes the factory disconnect them.
            poolConfig.minEvictableIdleTimeMillis = 1800000; // 30 min
            poolConfig.minIdle = 0; 
            poolConfig.testOnBorrow = false; 
            poolConfig.testOnReturn = false; 
            poolConfig.testWhileIdle = false; 
            poolConfig.timeBetweenEvictionRunsMillis = 60000;
            poolConfig.whenExhaustedAction = GenericKeyedObjectPool.WHEN_EXHAUSTED_FAIL;
            acPool = new GenericKeyedObjectPool();
            acPool.setFactory(new KeyedPoolableAgentConnectionFactory());
            acPool.setConfig(poolConfig);

            initialized = true;
        }
    }
    
    public static synchronized void addAgentConnection(ServerContext key) throws SUPAdminException
    {
        init();
        try
        {
            acPool.addObject(key);
        }
        catch (Exception e)
        {
            throw new SUPAdminException(e);
        }
    }

    public static AgentConnection borrowAgentConnection(ServerContext key) throws SUPAdminException
    {
        init();
        try
        {
            return (AgentConnection)acPool.borrowObject(key);
        }
        catch (Exception e)
        {
            // A SUPAdminException from the factory passes through unchanged; anything else is
            // wrapped with the agent host, so the message names the server.
            if (e instanceof SUPAdminException) throw (SUPAdminException)e;
        
            SUPAdminException f = new SUPAdminException(
                SUBJECT.AGENT_CONNECTION_POOL, TRANSITION.BORROWING, STATE.FAILED, key.getAgentContext().getHost(), e);
            throw f;
        }
    }

    public static void returnAgentConnection(ServerContext key, AgentConnection acec) throws SUPAdminException
    {
        init();
        try
        {
            acPool.returnObject(key, acec);
        }
        catch (Exception e)
        {
            if (e instanceof SUPAdminException) throw (SUPAdminException)e;
        
            SUPAdminException f = new SUPAdminException(
                SUBJECT.AGENT_CONNECTION_POOL, TRANSITION.RETURNING, STATE.FAILED, key.getAgentContext().getHost(), e);
            throw f;
        }
    }
    
    public static void clear()
    {
        if (acPool != null)
        {
            acPool.clear();
        }
    }
    
    public static void close() throws SUPAdminException
    {
        if (acPool != null)
        {
            try
            {
                acPool.close();
            }
            catch (Exception e)
            {
                throw new SUPAdminException(e);
            }
        }
    }


}
