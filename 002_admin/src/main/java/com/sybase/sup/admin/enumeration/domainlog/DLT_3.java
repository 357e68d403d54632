/*
 * A single constant, ENDPOINT, which has no DLF constant of the same name.
 */
package com.sybase.sup.admin.enumeration.domainlog;

public enum DLT_3 {
  ENDPOINT
}
