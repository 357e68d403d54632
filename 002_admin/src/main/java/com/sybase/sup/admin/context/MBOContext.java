package com.sybase.sup.admin.context;

/**
 * Represents a way of retrieving MBO-specific information.
 */
public final class MBOContext extends DefaultAdminContext {
    private static final long serialVersionUID = 1L;
    
    /**
     * Creates a MBO-scope admin context instance.
     * 
     * @param pkgContext the enclosing package context
     * @param mboName the MBO name
     */
    public MBOContext(PackageContext pkgContext, String mboName) {
        super(pkgContext, mboName);
    }
    
    /**
     * Returns the enclosing package context
     * 
     * @return the enclosing package context
     */
    public PackageContext getPackageContext() {
        // The cast relies on the only constructor taking a PackageContext as the parent.
        return (PackageContext) getParent();
    }
    
    /**
     * Gets the operation-scope admin context instance. 
     * 
     * @param operationName the operation name
     * @return the operation-scope admin context instance
     */
    public OperationContext getOperationContext(String operationName){
        // Each call builds a new OperationContext with this MBO as its parent. Nothing is cached.
        return new OperationContext(this, operationName);
    }
}
