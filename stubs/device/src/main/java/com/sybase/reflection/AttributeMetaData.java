// Stand-in for the metadata runtime's description of an attribute: id, name, default value and, for an entity's attribute, its table column.
package com.sybase.reflection;

public class AttributeMetaData {
	private final int id;
	private final String name;
	private final Object defaultValue;
	private final String columnType;
	private final boolean key;

	public AttributeMetaData(int id, String name, Object defaultValue) {
		this(id, name, defaultValue, null, false);
	}

	/**
	 * An attribute kept in the column of its name, of that SQL type, part of the primary key when
	 * {@code key} is true.
	 */
	public AttributeMetaData(int id, String name, Object defaultValue, String columnType, boolean key) {
		this.id = id;
		this.name = name;
		this.defaultValue = defaultValue;
		this.columnType = columnType;
		this.key = key;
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

	/**
	 * Null when the attribute is kept in no column.
	 */
	public String getColumnType() {
		return columnType;
	}

	public boolean isKey() {
		return key;
	}
}
