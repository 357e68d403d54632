/*
 * Value kinds a DLF field can hold; a DLF field's type defaults to STRING.
 */
package com.sybase.sup.admin.enumeration.domainlog;

public enum DLF_TYPE {

  BOOLEAN, INTEGER, STRING, TIMESTAMP
}
