package com.sybase.sup.admin.client.filter;

/**
 * Interface of Logical NOT ("~") expression filter.
 *
 */
public interface LogicalNotFilter extends FieldFilter
{

}
