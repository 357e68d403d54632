package com.sybase.persistence;

/**
 * The action to perform when clientSync status callback returns
 */
public interface SynchronizationAction {
	/**
	 * Indicates the user wants to cancel the current sync operation
	 *
	 */
	public static final int CANCEL = 0;
	/**
	 * Indicates the user wants to continue with the current sync operation
	 *
	 */
	public static final int CONTINUE = 1;
}
