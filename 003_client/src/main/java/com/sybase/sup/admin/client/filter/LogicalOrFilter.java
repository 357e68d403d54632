package com.sybase.sup.admin.client.filter;

/**
 * Interface of Logical OR ("|") expression filter.
 *
 */
public interface LogicalOrFilter extends FieldFilter
{

}
