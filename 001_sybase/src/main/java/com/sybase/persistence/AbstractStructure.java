package com.sybase.persistence;

import com.sybase.reflection.AttributeMetaData;
import com.sybase.sup.client.persistence.ClassDelegate;

import java.util.HashMap;
import java.util.Map;

/**
 * A structure whose attributes are described by its class delegate's metadata. Values are kept by
 * attribute id; an attribute never set has its default value.
 */
public abstract class AbstractStructure {
	private Map<Integer, Object> _values = new HashMap<Integer, Object>();

	public abstract ClassDelegate getClassDelegate();

	public abstract Object getValue(String name);

	public abstract Object getDefaultValue(String name);

	protected Object getAttributeValue(AttributeMetaData amd) {
		return _values.containsKey(amd.getId()) ? _values.get(amd.getId()) : amd.getDefaultValue();
	}

	protected String getAttributeValueToString(AttributeMetaData amd) {
		Object value = getAttributeValue(amd);
		return value == null ? null : value.toString();
	}

	/**
	 * The text becomes a value of the type of the attribute's default value (Integer, Long or
	 * Boolean), else it is kept as text.
	 */
	protected void setAttributeValueUsingString(AttributeMetaData amd, String value) {
		Object type = amd.getDefaultValue();
		_values.put(amd.getId(), value == null ? null : type instanceof Integer ? Integer.valueOf(value)
				: type instanceof Long ? Long.valueOf(value) : type instanceof Boolean ? (Object) Boolean.valueOf(value) : value);
	}

	protected boolean getAttributeBoolean(int id) {
		return Boolean.TRUE.equals(_values.get(id));
	}

	protected void setAttributeBoolean(int id, boolean value) {
		_values.put(id, value);
	}
}
