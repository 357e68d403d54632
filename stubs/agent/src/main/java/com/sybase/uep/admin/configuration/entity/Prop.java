// Replacement of the admin server's type: a named property of a configuration entity.
package com.sybase.uep.admin.configuration.entity;

import java.io.Serializable;

public class Prop implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;

	private String value;

	private boolean encrypted;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setEncrypted(boolean encrypted) {
		this.encrypted = encrypted;
	}
}
