/*
 * A single constant whose name repeats DLF's PAY_LOAD field.
 */
package com.sybase.sup.admin.enumeration.domainlog;

public enum DLT_5 {
  PAY_LOAD
}
