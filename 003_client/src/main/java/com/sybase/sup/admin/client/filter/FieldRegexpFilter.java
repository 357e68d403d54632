package com.sybase.sup.admin.client.filter;

/**
 * The interface to match fields with regular expressions. 
 */
public interface FieldRegexpFilter extends FieldFilter
{

}
