package com.sybase.sup.admin.context;

/**
 * Represents a way of retrieving cluster-wide information.
 */
public final class ClusterContext extends DefaultAdminContext {
    private static final long serialVersionUID = 1L;
    
    /**
     * Creates a cluster-scope admin context instance.
     * 
     * @param serverContext the enclosing server context
     * @param clusterName the cluster name
     */
    public ClusterContext(ServerContext serverContext, String clusterName) {
        super(serverContext, clusterName);
    }
    
    /**
     * Returns the enclosing server context
     * 
     * @return the enclosing server context
     */
    public ServerContext getServerContext() {
        // The cast relies on the only constructor having passed a ServerContext as the parent.
        return (ServerContext) getParent();
    }
    
    /**
     * Gets the domain-scope admin context instance. 
     * 
     * @param domainName the domain name
     * @return the domain-scope admin context instance
     */
    public DomainContext getDomainContext(String domainName){
        // Each call builds a new DomainContext with this cluster as its parent. Nothing is cached.
        return new DomainContext(this, domainName);
    }
    
    /**
     * Gets the security-scope admin context instance.
     * 
     * @param realmName the realm name
     * @return the security-scope admin context instance
     */
    public SecurityContext getSecurityContext(String realmName){
        // This works the same way for security realms, which sit directly under the cluster.
        return new SecurityContext(this, realmName);
    }
}
