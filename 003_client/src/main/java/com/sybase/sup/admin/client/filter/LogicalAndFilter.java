package com.sybase.sup.admin.client.filter;

/**
 * Interface of Logical AND ("&") expression filter.
 *
 */
public interface LogicalAndFilter extends FieldFilter
{

}
