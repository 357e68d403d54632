// Stand-in for the metadata runtime's description of an attribute: id, name and default value.
package com.sybase.reflection;

public class AttributeMetaData {
	private final int id;
	private final String name;
	private final Object defaultValue;

	public AttributeMetaData(int id, String name, Object defaultValue) {
		this.id = id;
		this.name = name;
		this.defaultValue = defaultValue;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Object getDefaultValue() {
		return defaultValue;
	}
}
