/*
 * Describes each field a domain log entry can carry. Every constant records the categories it
 * belongs to and the kind of value it holds, which is STRING unless a constructor argument says
 * otherwise. getFields picks the fields for one category by set membership and always adds those
 * marked ALL. fromString goes the other way: it turns a category and an alias string into a
 * constant through per-category helpers, and each helper tries the shared aliases in all first.
 */
package com.sybase.sup.admin.enumeration.domainlog;

import static com.sybase.sup.admin.enumeration.domainlog.DOMAIN_LOG_CATEGORY.*;

import com.sybase.sup.admin.annotation.EnumAnn;

import java.util.EnumSet;

/**
 * Constant order matters, because getFields returns an EnumSet, and an EnumSet iterates in
 * declaration order; moving a constant changes the order callers see.
 */
public enum DLF {
  /*
   * fields across all categories
   */
  @EnumAnn(alias = "nodeId")
  NODE_ID(EnumSet.of(ALL)),
  /**
   * Fields in the ALL group appear in getFields for every category. The second constructor
   * argument makes this one a TIMESTAMP rather than the STRING default.
   */
  @EnumAnn(alias = "createTime")
  CREATE_TIME(EnumSet.of(ALL), DLF_TYPE.TIMESTAMP),
  @EnumAnn(alias = "threadId")
  THREAD_ID(EnumSet.of(ALL)),
  @EnumAnn(alias = "applicationId")
  APPLICATION_ID(EnumSet.of(ALL)),
  @EnumAnn(alias = "domain")
  DOMAIN(EnumSet.of(ALL)),
  @EnumAnn(alias = "packageName")
  PACKAGE(EnumSet.of(ALL)),
  @EnumAnn(alias = "userName")
  APPLICATION_USER_ID(EnumSet.of(ALL)),
  @EnumAnn(alias = "deviceId")
  APPLICATION_CONNECTION_ID(EnumSet.of(ALL)),
  @EnumAnn(alias = "payload")
  PAY_LOAD(EnumSet.of(ALL)),
  /**
   * Along with ENABLED and OUTCOME, this is one of three BOOLEAN fields.
   */
  @EnumAnn(alias = "hasError")
  IS_ERROR(EnumSet.of(ALL), DLF_TYPE.BOOLEAN),
  @EnumAnn(alias = "errorMessage")
  ERROR_MSG(EnumSet.of(ALL)),
  @EnumAnn(alias = "stage")
  STAGE(EnumSet.of(ALL)),
  @EnumAnn(alias = "miscInfo")
  MISC(EnumSet.of(ALL)),

  /*
   * 1.general fields across certain categories
   */
  @EnumAnn(alias = "mboName")
  MBO(EnumSet.of(OPERATION_REPLAY, DATA_SYNC, SIS_NOTIFICATION)),
  /**
   * From MBO onward, each field lists only the categories it serves. So
   * getFields(OPERATION_REPLAY) adds MBO and OPERATION to the ALL fields, while
   * getFields(SUBSCRIPTION) gets neither.
   */
  @EnumAnn(alias = "operation")
  OPERATION(EnumSet.of(OPERATION_REPLAY)),
  @EnumAnn(alias = "syncGroup")
  SYNC_GROUP(EnumSet.of(DATA_SYNC, SUBSCRIPTION, SIS_NOTIFICATION)),
  @EnumAnn(alias = "enabled")
  ENABLED(EnumSet.of(SUBSCRIPTION), DLF_TYPE.BOOLEAN),
  @EnumAnn(alias = "subscriptionType")
  SUBSCRIPTION_TYPE(EnumSet.of(SUBSCRIPTION)),
  @EnumAnn(alias = "subscriptionId")
  SUBSCRIPTION_ID(EnumSet.of(SUBSCRIPTION)),
  @EnumAnn(alias = "wfID")
  WORKFLOW_ID(EnumSet.of(WORKFLOW_DCN)),
  @EnumAnn(alias = "subject")
  SUBJECT(EnumSet.of(WORKFLOW_DCN)),
  @EnumAnn(alias = "body")
  BODY(EnumSet.of(WORKFLOW_DCN)),
  @EnumAnn(alias = "from")
  FROM(EnumSet.of(WORKFLOW_DCN)),
  @EnumAnn(alias = "to")
  TO(EnumSet.of(WORKFLOW_DCN)),
  @EnumAnn(alias = "securityConfiguration")
  SECURITY_CONF(EnumSet.of(SECURITY)),
  @EnumAnn(alias = "outcome")
  OUTCOME(EnumSet.of(SECURITY), DLF_TYPE.BOOLEAN),
  @EnumAnn(alias = "reason")
  REASON(EnumSet.of(SECURITY)),

  /*
   * 2.endpoint specific fields
   * JDBC_ENDPOINT
   */
  DATABASE(EnumSet.of(JDBC_ENDPOINT)),
  DATABASE_VERSION(EnumSet.of(JDBC_ENDPOINT)),
  DATABASE_CONNECTION_ID(EnumSet.of(JDBC_ENDPOINT)),
  DATABASE_INPUT(EnumSet.of(JDBC_ENDPOINT)),
  DATABASE_DRIVER(EnumSet.of(JDBC_ENDPOINT)),
  DATABAES_DRIVER_VERSION(EnumSet.of(JDBC_ENDPOINT)),

  /*
   * DOE_ENDPOINT
   */
  DOE_PHYSICAL_ID(EnumSet.of(DOE_ENDPOINT)),
  DOE_LOGICAL_ID(EnumSet.of(DOE_ENDPOINT)),
  DOE_EVENT_TYPE(EnumSet.of(DOE_ENDPOINT)),
  DOE_SERVER_MSG_ID(EnumSet.of(DOE_ENDPOINT)),
  DOE_CLIENT_MSG_ID(EnumSet.of(DOE_ENDPOINT)),
  DOEC_SERVER_MSG_ID(EnumSet.of(DOE_ENDPOINT)),
  DOEC_CLIENT_MSG_ID(EnumSet.of(DOE_ENDPOINT)),
  DOEC_METHOD(EnumSet.of(DOE_ENDPOINT)),
  DOEC_ACTION(EnumSet.of(DOE_ENDPOINT)),
  XML_MSG(EnumSet.of(DOE_ENDPOINT)),
  JSON_MSG(EnumSet.of(DOE_ENDPOINT)),
  DOEC_MESSAGE_DIRECTION(EnumSet.of(DOE_ENDPOINT)),

  /*
   * CACHE_REFRESH
   */
  CACHE_GROUP(EnumSet.of(CACHE_REFRESH)),
  CACHE_VIRTUAL_TABLE(EnumSet.of(CACHE_REFRESH)),
  CACHE_PARTITION_KEY(EnumSet.of(CACHE_REFRESH)),
  CACHE_EIS_ROW_COUNT(EnumSet.of(CACHE_REFRESH)),
  CACHE_ROW_COUNT(EnumSet.of(CACHE_REFRESH)),
  CACHE_INSERT_COUNT(EnumSet.of(CACHE_REFRESH)),
  CACHE_UPDATE_COUNT(EnumSet.of(CACHE_REFRESH)),
  CACHE_DELETE_COUNT(EnumSet.of(CACHE_REFRESH)),
  CACHE_PRE_UPDATE_IMAGE(EnumSet.of(CACHE_REFRESH)),
  CACHE_POST_UPDATE_IMAGE(EnumSet.of(CACHE_REFRESH)),

  /*
   * REST_ENDPOINT
   */
  REST_URL(EnumSet.of(REST_ENDPOINT)),
  REST_ACTION(EnumSet.of(REST_ENDPOINT)),
  REST_HTTP_HEADER(EnumSet.of(REST_ENDPOINT)),
  REST_RESPONSE_STATUS(EnumSet.of(REST_ENDPOINT)),
  REST_RESPONSE(EnumSet.of(REST_ENDPOINT)),

  /*
   * SAP_ENDPOINT
   */
  SAP_SERVER(EnumSet.of(SAP_ENDPOINT)),
  SAP_USER(EnumSet.of(SAP_ENDPOINT)),
  SAP_CLIENT_ID(EnumSet.of(SAP_ENDPOINT)),
  SAP_CONNECTION_PROPERTIES(EnumSet.of(SAP_ENDPOINT)),
  SAP_CONNECTION_ID(EnumSet.of(SAP_ENDPOINT)),
  SAP_INPUT(EnumSet.of(SAP_ENDPOINT)),

  /*
   * SOAP_ENDPOINT
   */
  SOAP_CONNECTION_TIMEOUT(EnumSet.of(SOAP_ENDPOINT)),
  SOAP_SERVICE_ADDRESS(EnumSet.of(SOAP_ENDPOINT)),
  SOAP_ACTION(EnumSet.of(SOAP_ENDPOINT)),
  SOAP_HAS_RESPONSE(EnumSet.of(SOAP_ENDPOINT)),
  SOAP_AUTHENTICATION_TYPE(EnumSet.of(SOAP_ENDPOINT)),
  SOAP_REQUEST(EnumSet.of(SOAP_ENDPOINT)),
  SOAP_RESPONSE(EnumSet.of(SOAP_ENDPOINT)),

  /*
   * DATA_SERVICE
   */
  DATA_SERVICE_OPEATION(EnumSet.of(DATA_SERVICE)),
  DATA_SERVICE_VIRTUAL_TABLES(EnumSet.of(DATA_SERVICE)),
  DATA_SERVICE_INPUT(EnumSet.of(DATA_SERVICE)),
  DATA_SERVICE_INPUT_ATTRIBUTES(EnumSet.of(DATA_SERVICE)),

  /*
   * field shared by several endpoint categories
   */
  ENDPOINT_NAME(EnumSet.of(JDBC_ENDPOINT, REST_ENDPOINT, SAP_ENDPOINT, SOAP_ENDPOINT, RESULT_CHECKER)),

  /*
   * 3.proxy push domainlog entry fields
   */
  @EnumAnn(alias = "coRelationID")
  CORELATION_ID(EnumSet.of(PROXY_PUSH, PROXY_REQUEST_RESPONSE)),
  /**
   * Proxy fields carry aliases, yet fromString has no branch for PROXY_PUSH or
   * PROXY_REQUEST_RESPONSE, so for those categories it returns null whatever the alias.
   */
  @EnumAnn(alias = "logLevel")
  LOGLEVEL(EnumSet.of(PROXY_PUSH, PROXY_REQUEST_RESPONSE)),
  @EnumAnn(alias = "MessageBody")
  MESSAGE_BODY(EnumSet.of(PROXY_PUSH)),
  @EnumAnn(alias = "URN")
  URN(EnumSet.of(PROXY_PUSH)),

  /*
   * 4.proxy request/response domainlog entry fields
   */
  @EnumAnn(alias = "requestType")
  REQUEST_TYPE(EnumSet.of(PROXY_REQUEST_RESPONSE)),
  @EnumAnn(alias = "requestURL")
  REQUEST_URL(EnumSet.of(PROXY_REQUEST_RESPONSE)),
  @EnumAnn(alias = "httpEndPoint")
  HTTP_ENDPOINT(EnumSet.of(PROXY_REQUEST_RESPONSE)),
  @EnumAnn(alias = "postData")
  POSTDATA(EnumSet.of(PROXY_REQUEST_RESPONSE)),
  @EnumAnn(alias = "responseBody")
  RESPONSE_BODY(EnumSet.of(PROXY_REQUEST_RESPONSE)),
  @EnumAnn(alias = "requestHeaderFields")
  REQUEST_HEADERFIELDS(EnumSet.of(PROXY_REQUEST_RESPONSE)),
  @EnumAnn(alias = "responseHeaderFields")
  RESPONSE_HEADERFIELDS(EnumSet.of(PROXY_REQUEST_RESPONSE)),
  @EnumAnn(alias = "responseCode")
  RESPONSE_CODE(EnumSet.of(PROXY_REQUEST_RESPONSE)),


  @EnumAnn(alias = "source")
  SOURCE(EnumSet.of(PROXY_PUSH, PROXY_REQUEST_RESPONSE));

  /**
   * Categories this field belongs to; ALL here puts the field in every category's getFields
   * result.
   */
  private final EnumSet<DOMAIN_LOG_CATEGORY> dlcs;
  private final DLF_TYPE type;

  /**
   * Most constants use this constructor, which fixes the type at STRING.
   */
  private DLF(EnumSet<DOMAIN_LOG_CATEGORY> dlcs) {
    this.dlcs = dlcs;
    type = DLF_TYPE.STRING;
  }

  /**
   * Used where a field needs TIMESTAMP or BOOLEAN instead of STRING.
   */
  private DLF(EnumSet<DOMAIN_LOG_CATEGORY> dlcs, DLF_TYPE type) {
    this.dlcs = dlcs;
    this.type = type;
  }

  /**
   * Returns the set held by the constant itself, not a copy. getFields reads this set, so a caller
   * that changes it changes the field's categories for all later lookups.
   */
  public EnumSet<DOMAIN_LOG_CATEGORY> getDomainLogCategories() {
    return dlcs;
  }

  public DLF_TYPE getType() {
    return type;
  }

  /**
   * Resolves an alias within a category. Only seven categories have a branch; any other category,
   * including a null one, yields null, and so does an alias the chosen helper does not know.
   * Example: fromString(DATA_SYNC, "mboName") goes to datasync, misses in all, and returns MBO.
   */
  public static DLF fromString(final DOMAIN_LOG_CATEGORY dlc, final String alias) {
    // The null check comes first, so a null alias throws here even for a category that would
    // otherwise have returned null.
    if (alias == null) {
      throw new NullPointerException();
    }
    if (DOMAIN_LOG_CATEGORY.ALL.equals(dlc)) {
      return all(alias);
    } else if (DOMAIN_LOG_CATEGORY.DATA_SYNC.equals(dlc)) {
      return datasync(alias);
    } else if (DOMAIN_LOG_CATEGORY.GENERAL_DCN.equals(dlc)) {
      return generaldcn(alias);
    } else if (DOMAIN_LOG_CATEGORY.OPERATION_REPLAY.equals(dlc)) {
      return operationreplay(alias);
    } else if (DOMAIN_LOG_CATEGORY.SECURITY.equals(dlc)) {
      return security(alias);
    } else if (DOMAIN_LOG_CATEGORY.SUBSCRIPTION.equals(dlc)) {
      return subscription(alias);
    } else if (DOMAIN_LOG_CATEGORY.WORKFLOW_DCN.equals(dlc)) {
      return workflowdcn(alias);
    } else {
      return null;
    }
  }

  /**
   * Shared lookup that each category helper calls first. It knows eight aliases. payload,
   * hasError, errorMessage, stage and miscInfo belong to the ALL group but are not matched here,
   * so they resolve to null.
   */
  private static DLF all(final String alias) {
    if (alias.equals("nodeId")) {
      return NODE_ID;
    } else if (alias.equals("createTime")) {
      return CREATE_TIME;
    } else if (alias.equals("threadId")) {
      return THREAD_ID;
    } else if (alias.equals("applicationId")) {
      return APPLICATION_ID;
    } else if (alias.equals("domain")) {
      return DOMAIN;
    } else if (alias.equals("packageName")) {
      return PACKAGE;
    } else if (alias.equals("deviceId")) {
      return APPLICATION_CONNECTION_ID;
    } else if (alias.equals("userName")) {
      return APPLICATION_USER_ID;
    } else {
      return null;
    }
  }

  private static DLF subscription(final String alias) {
    // Calling all first means the shared aliases win; a null result is the signal to try this
    // category's own strings.
    DLF dlf = all(alias);
    if (dlf == null) {
      // The category's own strings are subscriptionId, subscription_type, syncGroup and enabled;
      // anything else leaves dlf null.
      if (alias.equals("subscriptionId")) {
        dlf = SUBSCRIPTION_ID;
      } else if (alias.equals("subscription_type")) {
        dlf = SUBSCRIPTION_TYPE;
      } else if (alias.equals("syncGroup")) {
        dlf = SYNC_GROUP;
      } else if (alias.equals("enabled")) {
        dlf = ENABLED;
      }
    }
    return dlf;
  }

  /**
   * Adds mboName and syncGroup to the shared aliases. For example, datasync("threadId") returns
   * THREAD_ID from all, while datasync("operation") returns null.
   */
  private static DLF datasync(final String alias) {
    DLF dlf = all(alias);
    if (dlf == null) {
      if (alias.equals("mboName")) {
        dlf = MBO;
      } else if (alias.equals("syncGroup")) {
        dlf = SYNC_GROUP;
      }
    }
    return dlf;
  }

  /**
   * Adds workflowID, op, subject, from, to and body; op maps to OPERATION.
   */
  private static DLF workflowdcn(final String alias) {
    DLF dlf = all(alias);
    if (dlf == null) {
      if (alias.equals("workflowID")) {
        dlf = WORKFLOW_ID;
      } else if (alias.equals("op")) {
        dlf = OPERATION;
      } else if (alias.equals("subject")) {
        dlf = SUBJECT;
      } else if (alias.equals("from")) {
        dlf = FROM;
      } else if (alias.equals("to")) {
        dlf = TO;
      } else if (alias.equals("body")) {
        dlf = BODY;
      }
    }
    return dlf;
  }

  /**
   * Adds only mboName, so GENERAL_DCN resolves nine aliases in total.
   */
  private static DLF generaldcn(final String alias) {
    DLF dlf = all(alias);
    if (dlf == null) {
      if (alias.equals("mboName")) {
        dlf = MBO;
      }
    }
    return dlf;
  }

  /**
   * Adds mboName and operationName; operationName maps to OPERATION.
   */
  private static DLF operationreplay(final String alias) {
    DLF dlf = all(alias);
    if (dlf == null) {
      if (alias.equals("mboName")) {
        dlf = MBO;
      } else if (alias.equals("operationName")) {
        dlf = OPERATION;
      }
    }
    return dlf;
  }

  /**
   * Adds securityConfiguration, outcome, reason and mboName to the shared aliases.
   */
  private static DLF security(final String alias) {
    DLF dlf = all(alias);
    if (dlf == null) {
      if (alias.equals("securityConfiguration")) {
        dlf = SECURITY_CONF;
      } else if (alias.equals("outcome")) {
        dlf = OUTCOME;
      } else if (alias.equals("reason")) {
        dlf = REASON;
      } else if (alias.equals("mboName")) {
        dlf = MBO;
      }
    }
    return dlf;
  }

  /**
   * Builds the field set for one category by scanning every constant. Example: getFields(SECURITY)
   * gives the 13 ALL fields plus SECURITY_CONF, OUTCOME and REASON, 16 in all. getFields(ALL),
   * getFields(ERROR) and getFields(null) give just the 13, because EnumSet.contains returns false
   * for null.
   */
  public static EnumSet<DLF> getFields(final DOMAIN_LOG_CATEGORY dlc) {
    // A new set is built on each call, so callers can change the result without touching other
    // calls' results.
    final EnumSet<DLF> fields = EnumSet.noneOf(DLF.class);
    for (DLF dlf: DLF.class.getEnumConstants()) {
      // A field marked ALL joins every result, even when dlc is not in its own set.
      if (dlf.getDomainLogCategories().contains(ALL) || dlf.getDomainLogCategories().contains(dlc)) {
        fields.add(dlf);
      }
    }
    return fields;
  }
}
