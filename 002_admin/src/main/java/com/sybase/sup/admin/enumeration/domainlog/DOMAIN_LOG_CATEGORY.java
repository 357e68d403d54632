/*
 * Categories a domain log entry can belong to. ALL is special: fields marked with it join every
 * category's field set.
 */
package com.sybase.sup.admin.enumeration.domainlog;

public enum DOMAIN_LOG_CATEGORY {

    ALL,
    CACHE_REFRESH,
    DATA_SERVICE,
    DATA_SYNC,
    GENERAL_DCN,
    OPERATION_REPLAY,
    SECURITY,
    SUBSCRIPTION,
    WORKFLOW_DCN,
    DOE_ENDPOINT,
    JDBC_ENDPOINT,
    REST_ENDPOINT,
    SAP_ENDPOINT,
    SOAP_ENDPOINT,
    RESULT_CHECKER,
    ERROR,
    PROXY_PUSH,
    PROXY_REQUEST_RESPONSE,
    SIS_NOTIFICATION
}
