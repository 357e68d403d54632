/*
 * A single constant whose name repeats DLF's APPLICATION_CONNECTION_ID.
 */
package com.sybase.sup.admin.enumeration.domainlog;

public enum DLT_4 {
  APPLICATION_CONNECTION_ID
}
