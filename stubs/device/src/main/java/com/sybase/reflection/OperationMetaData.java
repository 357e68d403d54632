// Stand-in for the metadata runtime's description of an operation: its name and the type names of its parameters.
package com.sybase.reflection;

public class OperationMetaData {
	private final String name;
	private final String[] parameterTypes;

	/**
	 * A type name is a Java class name ("com.sybase.persistence.Query", "int") or a simple name
	 * in any case ("string").
	 */
	public OperationMetaData(String name, String... parameterTypes) {
		this.name = name;
		this.parameterTypes = parameterTypes;
	}

	public String getName() {
		return name;
	}

	public String[] getParameterTypes() {
		return parameterTypes;
	}
}
