package com.sybase.sup.admin.client.filter;

/**
 * This is the interface for all field filters.
 * Field filter specifies conditions on properties of the instance.
 */
public interface FieldFilter
{

}
