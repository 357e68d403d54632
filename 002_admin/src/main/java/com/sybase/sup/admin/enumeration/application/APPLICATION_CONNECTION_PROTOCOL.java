/*
 * Holds protocol constants whose toString yields the stored lowercase text, so MOCA prints as moca
 * while name() still returns MOCA.
 */
package com.sybase.sup.admin.enumeration.application;

public enum APPLICATION_CONNECTION_PROTOCOL {
	MOCA("moca");
	private final String name;

	APPLICATION_CONNECTION_PROTOCOL(final String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return this.name;
	}

}
