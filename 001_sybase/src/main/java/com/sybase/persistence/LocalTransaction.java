package com.sybase.persistence;

/**
 * Same commit and rollback pair as DatabaseTransaction, plus endTransaction, which picks one of
 * them by its flag.
 */
public abstract class LocalTransaction
{
	/**
	 * Commit the entities changes for this transaction into the database.
	 */
	public abstract void commit();

	/**
	 * Rollback the entities changes for this transaction.
	 */
	public abstract void rollback();
	
	/**
	 * End the local transaction and commit/rollback changes depending on the boolean param
	 * @param commitTrx true if the changes should be committed and false if the changes
	 * should be rolled back
	 */
	public abstract void endTransaction(boolean commitTrx);
}
