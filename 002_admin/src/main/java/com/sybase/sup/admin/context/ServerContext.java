package com.sybase.sup.admin.context;

/**
 * Represents a server, the root of every admin context chain. Two server contexts with the same
 * name and agent are equal, so either one finds the same pooled agent connection.
 */
public final class ServerContext extends DefaultAdminContext {
    private static final long serialVersionUID = 1L;

    private final AgentContext agentContext;

    /**
     * Creates a server-scope admin context instance named after its host.
     * 
     * @param host the agent host
     * @param port the agent port
     * @param user the user name
     * @param password the password
     */
    public ServerContext(String host, int port, String user, String password) {
        super(null, host);
        this.agentContext = new AgentContext(host, port, user, password);
    }

    /**
     * Returns where and as whom the agent of this server is reached
     * 
     * @return the agent context
     */
    public AgentContext getAgentContext() {
        return agentContext;
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + agentContext.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && agentContext.equals(((ServerContext) obj).agentContext);
    }
}
