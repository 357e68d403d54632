// Stand-in for the metadata runtime's entity description with a numeric id.
package com.sybase.reflection;

public class EntityMetaDataEx extends EntityMetaData {
	private final int id;

	public EntityMetaDataEx(int id, String name, Class<?> javaClass, String table) {
		super(name, javaClass, table);
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
