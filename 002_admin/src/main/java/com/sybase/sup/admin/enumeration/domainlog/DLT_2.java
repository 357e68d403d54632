/*
 * Two constants whose names repeat DLF's SECURITY_CONF and APPLICATION_USER_ID.
 */
package com.sybase.sup.admin.enumeration.domainlog;

public enum DLT_2 {
  SECURITY_CONF,
  APPLICATION_USER_ID
}
