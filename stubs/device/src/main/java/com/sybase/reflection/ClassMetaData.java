// Stand-in for the metadata runtime's description of a class: its name, Java class, attributes and operations.
package com.sybase.reflection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ClassMetaData {
	private final String name;
	private final Class<?> javaClass;
	private final AttributeMetaDataList attributes = new AttributeMetaDataList();
	private final List<OperationMetaData> operations = new ArrayList<OperationMetaData>();

	public ClassMetaData(String name, Class<?> javaClass) {
		this.name = name;
		this.javaClass = javaClass;
	}

	public String getName() {
		return name;
	}

	/**
	 * The class the ReflectionManager creates, and whose static methods are the class-level
	 * operations.
	 */
	public Class<?> getJavaClass() {
		return javaClass;
	}

	public void addAttribute(AttributeMetaData attribute) {
		attributes.add(attribute);
	}

	public void addOperation(OperationMetaData operation) {
		operations.add(operation);
	}

	public AttributeMetaDataList getAttributes() {
		return attributes;
	}

	/**
	 * Null when no attribute has that name.
	 */
	public AttributeMetaData tryGetAttribute(String name) {
		for (AttributeMetaData attribute : attributes) {
			if (attribute.getName().equals(name)) {
				return attribute;
			}
		}
		return null;
	}

	/**
	 * Throws NoSuchAttributeException (22100, as the persistence layer numbers it) when no
	 * attribute has that name.
	 */
	public AttributeMetaData getAttribute(String name) {
		AttributeMetaData attribute = tryGetAttribute(name);
		if (attribute == null) {
			throw new NoSuchAttributeException(22100, name);
		}
		return attribute;
	}

	/**
	 * The operation with that name and exactly those parameter type names.
	 */
	public OperationMetaData getOperation(String name, String[] parameterTypes) {
		for (OperationMetaData operation : operations) {
			if (operation.getName().equals(name) && Arrays.equals(operation.getParameterTypes(), parameterTypes)) {
				return operation;
			}
		}
		throw new IllegalArgumentException("No operation " + name + Arrays.toString(parameterTypes) + " in " + this.name);
	}
}
