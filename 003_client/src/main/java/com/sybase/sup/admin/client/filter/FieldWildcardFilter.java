package com.sybase.sup.admin.client.filter;

/**
 * The interface to match fields with wildcard. 
 */
public interface FieldWildcardFilter extends FieldFilter
{

}
