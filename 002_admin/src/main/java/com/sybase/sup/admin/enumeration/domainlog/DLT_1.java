/*
 * Four constants whose names repeat those of DLF constants APPLICATION_ID, PACKAGE, MBO and
 * OPERATION.
 */
package com.sybase.sup.admin.enumeration.domainlog;

public enum DLT_1 {
  APPLICATION_ID,
  PACKAGE,
  MBO,
  OPERATION
}
