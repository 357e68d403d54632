/*
 * Holds an entity name and its alias. Both start as empty strings, and the setters accept null.
 */
package com.sybase.persistence;

public class EntityAlias
{
	protected String __entity = "";
	protected String __alias = "";

	public String getEntity()
	{
		return __entity;
	}

	public void setEntity(String _entity)
	{
		__entity = _entity;
	}

	public String getAlias()
	{
		return __alias;
	}

	public void setAlias(String _alias)
	{
		__alias = _alias;
	}

}
