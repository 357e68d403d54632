package com.sybase.sup.admin.client.filter;

/**
 * The interface to match fields in a specified range, such as integers or dates. 
 */
public interface FieldRangeFilter extends FieldFilter
{

}
