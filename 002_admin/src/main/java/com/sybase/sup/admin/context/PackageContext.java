package com.sybase.sup.admin.context;

/**
 * Represents a way of retrieving package-specific information.
 */
public final class PackageContext extends DefaultAdminContext {
    private static final long serialVersionUID = 1L;
    
    /**
     * Creates a package-scope admin context instance.
     * 
     * @param domainContext the enclosing domain context
     * @param pkgName the package name
     */
    public PackageContext(DomainContext domainContext, String pkgName) {
        super(domainContext, pkgName);
    }
    
    /**
     * Returns the enclosing domain context
     * 
     * @return the enclosing domain context
     */
    public DomainContext getdomainContext() {
        // The cast relies on the only constructor taking a DomainContext as the parent.
        return (DomainContext) getParent();
    }
    
    /**
     * Gets the MBO-scope admin context instance. 
     * 
     * @param mboName the MBO name
     * @return the MBO-scope admin context instance
     */
    public MBOContext getMBOContext(String mboName){
        // Each call builds a new MBOContext with this package as its parent. Nothing is cached.
        return new MBOContext(this, mboName);
    }
}
