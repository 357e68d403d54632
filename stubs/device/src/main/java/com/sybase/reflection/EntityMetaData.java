// Stand-in for the metadata runtime's description of an entity: a class with a table.
package com.sybase.reflection;

public class EntityMetaData extends ClassMetaData {
	private final String table;

	/**
	 * The table name as SQL uses it, in double quotes.
	 */
	public EntityMetaData(String name, Class<?> javaClass, String table) {
		super(name, javaClass);
		this.table = table;
	}

	public String getTable() {
		return table;
	}
}
