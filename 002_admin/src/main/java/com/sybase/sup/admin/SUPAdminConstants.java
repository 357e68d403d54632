package com.sybase.sup.admin;

/**
 * Some common constants for SUP Admin API.
 * 
 */
public interface SUPAdminConstants {
    /**
     * Maximum objects that can be accessed(get operation) at one time.
     * A large integer is used for the range so that all requests can be met.
     */
    static final int MAX_RECORDS_PER_FETCH = Integer.MAX_VALUE;

    /**
     * Object's separator, used to concat multiple objects.
     */
    static final String SUP_OBJECT_SEPARATOR = "/";

    /**
     * Wild card for packages search in servers. 
     */
    static final String ALL_PACKAGES_INDICATOR = "*";
    
    /**
     * Wild card for domain search in cluster.
     */
    static final String ALL_DOMAINS_INDICATOR = "*";
}
