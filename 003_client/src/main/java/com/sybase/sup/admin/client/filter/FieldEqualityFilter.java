package com.sybase.sup.admin.client.filter;

/**
 * The interface to match fields equality. 
 */
public interface FieldEqualityFilter extends FieldFilter
{

}
