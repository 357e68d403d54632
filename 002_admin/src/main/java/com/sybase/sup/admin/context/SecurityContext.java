package com.sybase.sup.admin.context;

/**
 * Represents a security realm.
 */
public final class SecurityContext extends DefaultAdminContext {
    private static final long serialVersionUID = 1L;
    
    /**
     * Creates a security scope admin context instance.
     * 
     * @param clusterContext the enclosing cluster context
     * @param name the realm name
     */
    public SecurityContext(ClusterContext clusterContext, String name) {
        super(clusterContext, name);
    }
    
    /**
     * Returns the enclosing cluster context
     * 
     * @return the enclosing cluster context
     */
    public ClusterContext getClusterContext() {
        // The cast relies on the only constructor taking a ClusterContext as the parent. A realm
        // has no child contexts.
        return (ClusterContext) getParent();
    }
}
