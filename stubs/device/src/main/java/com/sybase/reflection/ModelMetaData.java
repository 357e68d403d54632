// Stand-in for the metadata runtime's description of a model (a package's database).
package com.sybase.reflection;

public class ModelMetaData extends ClassMetaData {
	public ModelMetaData(String name, Class<?> javaClass) {
		super(name, javaClass);
	}
}
