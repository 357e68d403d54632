// Embedded database API replacement: names one local database (a file of H2's under the temp folder unless the name is a path).
package com.ianywhere.ultralitejni12;

import java.io.File;

public class Configuration {
	private final String databaseName;

	public Configuration(String databaseName) {
		this.databaseName = databaseName;
	}

	public String getDatabaseName() {
		return databaseName;
	}

	/** The H2 file base name: the name itself when absolute, else under java.io.tmpdir. */
	String path() {
		File file = new File(databaseName);
		return (file.isAbsolute() ? file : new File(System.getProperty("java.io.tmpdir"), databaseName)).getAbsolutePath();
	}

	boolean exists() {
		return new File(path() + ".mv.db").exists();
	}
}
