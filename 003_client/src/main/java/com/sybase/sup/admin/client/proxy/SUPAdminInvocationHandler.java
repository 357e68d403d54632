/*
 * Turns calls on a dynamic proxy into calls on one agent plugin method. invoke answers Object's
 * methods and the names in localInvocationSet on the client. Every other call is packed by
 * getParams into four values: the versioned MBean ID, the method name, the arguments with the
 * AdminContext put first, and their type names. doInvocation sends these values over a pooled
 * connection for the context's ServerContext, maps agent failures to SUPAdminException and gives
 * the connection back. Subclasses only set MBEAN_ID in their constructor to choose the target
 * MBean.
 */
package com.sybase.sup.admin.client.proxy;

import com.sybase.sup.admin.context.AdminContext;
import com.sybase.sup.admin.context.ServerContext;
import com.sybase.sup.admin.enumeration.STATE;
import com.sybase.sup.admin.enumeration.SUBJECT;
import com.sybase.sup.admin.enumeration.TRANSITION;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.ua.AgentConnection;
import com.sybase.ua.AuthenticationException;
import com.sybase.ua.JMXException;
import com.sybase.ua.LoginModuleNotFoundException;
import com.sybase.uep.sysadmin.management.mbean.UEPAdminException;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import javax.management.MBeanException;

public abstract class SUPAdminInvocationHandler implements InvocationHandler
{

    //~ Instance fields ++++++++++++++++++++++++++++++++++++++++++++++++++++++

    protected String                MBEAN_ID;
    
    /**
     * Matched by name only, so every overload of getContext or clear is handled locally too. Each
     * handler has its own set, so the names a subclass adds apply to its own proxies only.
     */
    protected Set<String> localInvocationSet = new HashSet<String>();
    // methods handled locally instead of being forwarded to the agent
    {
        localInvocationSet.add("getContext");
        localInvocationSet.add("clear");
    }

    /**
     * Sent as the first argument of every remote call and returned by a local getContext; its
     * ServerContext parent selects the pooled connection.
     */
    protected AdminContext          context;
    
    //~ Methods +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

    public SUPAdminInvocationHandler(AdminContext context)
    {
        this.context = context;

    }

    protected AdminContext getContext()
    {
        return context;
    }

    /**
     * Adds the plugin version to the subclass's ID, e.g. "SUPAT:type=SUPCluster" becomes
     * "SUPAT:type=SUPCluster,version=2.1.0".
     */
    protected String getMBeanID()
    {
        return new StringBuilder().append(MBEAN_ID).append(",version=").append(SUPATPluginInfo.SUPAT_PLUGIN_VERSION).toString();
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws SUPAdminException
    {
        if (method.getDeclaringClass() == Object.class)
        {
            // Object's methods are answered here, as the handler's own: a proxy equals only itself.
            if ("equals".equals(method.getName())) return proxy == args[0];
            // hashCode and toString come from the handler itself, not from the remote side.
            return "hashCode".equals(method.getName()) ? hashCode() : toString();
        }
        if (isLocalInvocation(method)) return invokeLocal(proxy, method, args);

        return doInvocation(getParams(method, args), getParamTypes());
    }

    protected Object invokeLocal(Object proxy, Method method, Object[] args) throws SUPAdminException
    {
        if ("getContext".equals(method.getName()))
        {
            return context;
        }
        else if ("clear".equals(method.getName()))
        {
            // Clears the whole shared pool, not only this context's connection; the proxy call
            // then returns null.
            this.clear();
        }
        else
        {
            // guard further implementation
            SUPAdminException e = new SUPAdminException(SUBJECT.METHOD, TRANSITION.INVOKING, STATE.FAILED,
                                                        method.toGenericString());
            e.addReason(SUBJECT.METHOD, STATE.NOT_IMPLEMENTED);
            throw e;
        }
        return null;

    }

    protected boolean isLocalInvocation(Method method)
    {
        return localInvocationSet.contains(method.getName());
    }

    protected void clear() throws SUPAdminException
    {
        AgentConnectionPool.clear();
    }

    protected Object[] getInnerParams(Method method, Object[] args)
    {
        // One slot more than the arguments, to hold the context. A method with no arguments gets
        // args as null and an array holding only the context; foo(String, int) called with ("a",
        // 3) gives [context, "a", 3].
        Object[] innerParams = new Object[args==null?1:args.length + 1];
        innerParams[0] = getContext();
        if (innerParams.length > 1) System.arraycopy(args, 0, innerParams, 1, args.length);

        return innerParams;
    }

    protected String[] getInnerParamTypes(Method method, Object[] innerParams)
    {
        String[] innerParamTypes = new String[innerParams.length];
        // The context's type is its runtime class, while the other types come from the declared
        // signature; for foo(String, int) this gives [context class name, "java.lang.String",
        // "int"].
        innerParamTypes[0] = innerParams[0].getClass().getName();
        Class<?>[] methodParamTypes = method.getParameterTypes();
        for (int i = 0; i < methodParamTypes.length; i++)
            innerParamTypes[i + 1] = methodParamTypes[i].getName();

        return innerParamTypes;
    }

    protected Object[] getParams(Method method, Object[] args)
    {
        Object[] innerParams = getInnerParams(method, args);
        String[] innerParamTypes = getInnerParamTypes(method, innerParams);

        Object[] params = new Object[4];        
        params[0] = getMBeanID();
        params[1] = method.getName();
        params[2] = innerParams;
        params[3] = innerParamTypes;

        return params;
    }

    protected String[] getParamTypes()
    {
        // Type names of the four values built by getParams, in the same order.
        String[] paramTypes = { String.class.getName(), String.class.getName(), Object[].class.getName(),
                String[].class.getName() };

        return paramTypes;
    }

    protected Object doInvocation(Object[] params, String[] paramTypes) throws SUPAdminException
    {
        // The pool is keyed by the ServerContext above the proxy's context, so all proxies for one
        // server share its single connection.
        ServerContext serverContext = (ServerContext)getContext().getParent(ServerContext.class);
        AgentConnection acec = AgentConnectionPool.borrowAgentConnection(serverContext);
        try
        {
            return acec.invokeAgentPluginMethod(SUPATPluginInfo.SUPAT_PLUGIN_ID, SUPATPluginInfo.SUPAT_PLUGIN_VERSION,
                    SUPATPluginInfo.SUPAT_PLUGIN_INSTANCE_NUM, SUPATPluginInfo.ENTRY, params, paramTypes);
        }
        catch (Exception e)
        {
            // Authentication failures and a missing login module are both reported against the
            // agent user.
            if (e instanceof AuthenticationException)
            {
                SUPAdminException f = new SUPAdminException(SUBJECT.USER, TRANSITION.AUTHENTICATING, STATE.FAILED,
                                                   serverContext.getAgentContext().getUser(), e);
                throw f;
            }
            else if (e instanceof LoginModuleNotFoundException)
            {
                SUPAdminException f = new SUPAdminException(SUBJECT.USER, TRANSITION.AUTHENTICATING, STATE.FAILED,
                                                   serverContext.getAgentContext().getUser(), e);
                throw f;
            }
            else if (e instanceof UEPAdminException)
            {
                // When an MBeanException is the cause, its cause chain is searched for a
                // SUPAdminException from the server, which is rethrown unchanged; otherwise only
                // the cause is wrapped.
                if (e.getCause() instanceof MBeanException)
                {
                    SUPAdminException f = getSUPATException(e.getCause());
                    if (f != null) throw f;
                }
                throw new SUPAdminException(e.getCause());
            }
            else if (e instanceof JMXException)
            {
                // After a JMX failure the connection is marked not connected before it goes back
                // to the pool; the error is then wrapped below like any other.
                handleRemoteAgentShutDown(acec);
            }
            SUPAdminException f = new SUPAdminException(e);
            throw f;
        }
        finally
        {
            // Runs on success and failure alike, so the key's single active slot is freed for the
            // next borrow.
            if (acec != null) AgentConnectionPool.returnAgentConnection(serverContext, acec);
        }

    }
    
    private void handleRemoteAgentShutDown(AgentConnection agentConnection)
    {
    	if (agentConnection != null)
	    {
    		agentConnection.setConnected(false);
	    }
    }
    
    /**
     * Follows getCause() down the chain and returns the first SUPAdminException, or null when the
     * chain ends without one.
     */
    private SUPAdminException getSUPATException(Throwable t)
    {
        if (t == null) return null;
        
        if (t instanceof SUPAdminException) return (SUPAdminException)t;

        return getSUPATException(t.getCause());
    }


}
