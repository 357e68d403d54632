package com.sybase.sup.admin.context;

/**
 * Represents a way of retrieving domain-wide information.
 */
public final class DomainContext extends DefaultAdminContext {
    private static final long serialVersionUID = 1L;
    
    /**
     * Creates a domain-scope admin context instance.
     * 
     * @param clusterContext the enclosing cluster context
     * @param domainName the domain name
     */
    public DomainContext(ClusterContext clusterContext, String domainName) {
        super(clusterContext, domainName);
    }
    
    /**
     * Returns the enclosing cluster context
     * 
     * @return the enclosing cluster context
     */
    public ClusterContext getClusterContext() {
        // The cast relies on the only constructor taking a ClusterContext as the parent.
        return (ClusterContext) getParent();
    }
    
    /**
     * Gets the package-scope admin context instance. 
     * 
     * @param pkgName the package name
     * @return the package-scope admin context instance
     */
    public PackageContext getPackageContext(String pkgName){
        // Each call builds a new PackageContext with this domain as its parent. Nothing is cached.
        return new PackageContext(this, pkgName);
    }
}
