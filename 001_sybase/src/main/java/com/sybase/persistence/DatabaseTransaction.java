package com.sybase.persistence;

/**
 * Commit and rollback are both abstract, so every implementation must supply both.
 */
public abstract class DatabaseTransaction {
	/**
	 * Commit the entities changes for this transaction into the database.
	 */
	public abstract void commit();

	/**
	 * Rollback the entities changes for this transaction.
	 */
	public abstract void rollback();
}
