package com.sybase.sup.admin.client.filter;

/**
 * The interface to match fields MatchesOneOf(). 
 */
public interface FieldSetFilter extends FieldFilter
{

}
