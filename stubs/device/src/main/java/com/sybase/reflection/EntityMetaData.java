// Stand-in for the metadata runtime's description of an entity: a class with a table, possibly download-only.
package com.sybase.reflection;

public class EntityMetaData extends ClassMetaData {
	private final String table;
	private boolean downloadOnly;

	/**
	 * The table name as SQL uses it, in double quotes.
	 */
	public EntityMetaData(String name, Class<?> javaClass, String table) {
		super(name, javaClass);
		this.table = table;
	}

	public String getTable() {
		return table;
	}

	/**
	 * True for an entity whose rows the server alone changes: its table is only downloaded.
	 */
	public boolean isDownloadOnly() {
		return downloadOnly;
	}

	public void setDownloadOnly(boolean downloadOnly) {
		this.downloadOnly = downloadOnly;
	}
}
