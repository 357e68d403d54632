package com.sybase.sup.admin.enumeration;

/**
 * Type of connection to background data source. 
 * 
 */
public enum ENDPOINT_TYPE {
    /**
     * Connections that provide actions to query a DBMS using JDBC.
     */
    JDBC,
    /**
     * Enterprise connections, including currently Synchronous JCo connections and BW OLAP connections.
     */
    SAP,
    /**
     * Connections to Web Services back-end systems.
     */
    WEBSERVICE,
    
    /**
     * Data Object Extensibility (DOE) update connections
     */
    DOEC,
    
    /**
     * Connections that provide actions to invoke user written proxy agent
     */
    PROXY
}
