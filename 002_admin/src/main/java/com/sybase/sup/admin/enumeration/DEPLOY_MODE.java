package com.sybase.sup.admin.enumeration;

/**
 * Whether we should overwrite an existing package when invoking DOE deploy.
 * 
 */
public enum DEPLOY_MODE {
    /**
     * the package is not deployed if a package with the same name and version already exists.
     */
    NOCLOBBER,

    /**
     * the package is completely replaced, or just added if it does not already exist
     */
    REPLACE,

    /**
     * an identical or newer version of the package is deployed. If none is specified, the package is deployed only if its version is identical to a package
     * already in the target domain.
     */
    UPDATE,
    
    /**
     * only makes sure the package can be deployed without actually deploying it.
     */
    VERIFY
}
