package com.sybase.persistence;

/**
 * A database connection handed out by a database delegate.
 */
public interface ConnectionWrapper {
	/**
	 * The embedded database's own connection.
	 */
	Object getConnection();
}
