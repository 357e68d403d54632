// Stand-in for the metadata runtime's description of a personalization parameter: its kind and whether it is stored encrypted.
package com.sybase.reflection;

public class PersonalizationMetaData extends AttributeMetaData {
	public enum PersonalizationType {
		Client, Server, Session
	}

	private final PersonalizationType type;
	private final boolean encrypted;

	public PersonalizationMetaData(int id, String name, Object defaultValue, PersonalizationType type, boolean encrypted) {
		super(id, name, defaultValue);
		this.type = type;
		this.encrypted = encrypted;
	}

	public PersonalizationType getPersonalizationnType() {
		return type;
	}

	public boolean isEncrypted() {
		return encrypted;
	}
}
