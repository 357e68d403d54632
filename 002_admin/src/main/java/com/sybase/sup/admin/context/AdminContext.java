package com.sybase.sup.admin.context;

/**
 * An admin context that represents a scope of the SUP application data.
 */
public interface AdminContext {
    /**
     * Returns its parent admin context that represents the enclosing structure of the SUP application data
     * 
     * @return the parent admin context that may be null
     */
    AdminContext getParent();
    
    /**
     * Goes back along its parent admin context chain and returns the first instance that owns the target class
     * 
     * @param targetClass the target class
     * @return the found admin context that may be null if not found
     */
    AdminContext getParent(Class<? extends AdminContext> targetClass);
    
    /**
     * Returns the name of this context
     * 
     * @return the name of this context
     */
    String getName();
}
