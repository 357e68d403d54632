package com.sybase.sup.admin.enumeration;

/**
 * Option applied to export process of package configuration.
 * 
 */
public enum PACKAGE_EXPORT_OPTION {
    
    /**
     * Exports package log level.
     */
    LOG_LEVEL,

    /**
     * Exports role mapping from package. This requires package is of messaging type.
     */
    ROLE_MAPPING,
    
    /**
     * Exports replication subscription template from package. This requires package is of replication type.
     */
    REPLICATION_SUBSCRIPTION_TEMPLATE,
    
    /**
     * Exports package logging settings.
     */
    PACKAGE_LOGGING;
}
