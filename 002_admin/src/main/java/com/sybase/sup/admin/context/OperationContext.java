package com.sybase.sup.admin.context;

/**
 * Represents a way of retrieving operation-specific information.
 */
public final class OperationContext extends DefaultAdminContext {
    private static final long serialVersionUID = 1L;
    
    /**
     * Creates an operation-scope admin context instance.
     * 
     * @param mboContext the enclosing MBO context
     * @param operationId the operation Id
     */
    public OperationContext(MBOContext mboContext, String operationId) {
        super(mboContext, operationId);
    }
    
    /**
     * Returns the enclosing MBO context
     * 
     * @return the enclosing MBO context
     */
    public MBOContext getMBOContext() {
        // The cast relies on the only constructor taking an MBOContext as the parent. Operations
        // are the innermost scope and have no child factory.
        return (MBOContext) getParent();
    }
}
