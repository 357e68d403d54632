/*
 * Provides a CallbackHandler whose callbacks are empty apart from two. onSynchronize resumes a
 * pending synchronization only when the context status is 9 and the delegate is an
 * RbsDatabaseDelegate, and it always returns 1. onMessageException rethrows the exception as a
 * PersistenceException. The delegate comes from the constructor or the setter and may stay null.
 */
package com.sybase.persistence;

import com.sybase.collections.GenericList;
import com.sybase.sup.client.persistence.DatabaseDelegate;
import com.sybase.sup.client.persistence.RbsDatabaseDelegate;

/**
 * @see CallbackHandler
 */
public class DefaultCallbackHandler implements CallbackHandler
{

	/**
	 * Stays null after the no-argument constructor until setDatabaseDelegate is called. A null
	 * delegate fails the instanceof test in onSynchronize, so the resume step is skipped.
	 */
	private DatabaseDelegate _dbDelegate = null;

	public DefaultCallbackHandler()
	{}

	public DefaultCallbackHandler(DatabaseDelegate delegate)
	{
		_dbDelegate = delegate;
	}

	public void setDatabaseDelegate(DatabaseDelegate delegate)
	{
		_dbDelegate = delegate;
	}

	/**
	 * The groups argument is never read, and the result is 1 whatever the status. The context must
	 * be non-null because getStatus is called before the delegate check.
	 */
	@Override
	public int onSynchronize(GenericList<SynchronizationGroup> groups, SynchronizationContext context)
	{
		// status 9: resume a pending synchronization on RBS delegates
		if (context.getStatus() == 9
				&& _dbDelegate instanceof RbsDatabaseDelegate)
		{
			((RbsDatabaseDelegate) _dbDelegate).ResumePendingSynchronization();
		}

		return 1;
	}

	/**
	 * The entity, login, replay, search, subscription and transaction hooks below do nothing, so a
	 * subclass overrides only the events it needs.
	 */
	@Override
	public void onImport(Object entity)
	{}

	@Override
	public void onLoginFailure()
	{}

	@Override
	public void onLoginSuccess()
	{}

	@Override
	public void onReplayFailure(Object entity)
	{}

	@Override
	public void onReplaySuccess(Object entity)
	{}

	@Override
	public void onSearchFailure(Object entity)
	{}

	@Override
	public void onSearchSuccess(Object entity)
	{}

	@Override
	public void onSubscribeFailure()
	{}

	@Override
	public void onSubscribeSuccess()
	{}

	@Override
	public void onSynchronizeFailure(GenericList<SynchronizationGroup> groups)
	{}

	@Override
	public void onSynchronizeSuccess(GenericList<SynchronizationGroup> groups)
	{}

	@Override
	public void onUnsubscribeFailure()
	{}

	@Override
	public void onUnsubscribeSuccess()
	{}

	@Override
	public void onResumeSubscriptionFailure()
	{}

	@Override
	public void onResumeSubscriptionSuccess()
	{}

	@Override
	public void onSuspendSubscriptionFailure()
	{}

	@Override
	public void onSuspendSubscriptionSuccess()
	{}

	@Override
	public void onMessageException(Exception e)
	{
		// Error code 21012 is used, and the original exception is kept as the cause. The message
		// failure reaches the caller instead of being swallowed like the other events.
		throw new PersistenceException(
				21012,
				"Exception occurred during processing message.",
				e);
	}
	
	@Override
	public void onTransactionCommit()
	{ 
		
	}

	@Override
	public void onTransactionRollback()
	{
		
	}

	/**
	 * The progress values are ignored and not range-checked.
	 */
	public void onBulkDownloadProgress(int current, long total)
	{}

	@Override
	public void onResetSuccess() {
		
	}

    @Override
	public void onRecoverSuccess() {
		
	}

	@Override
	public void onRecoverFailure() {
		
	}
	
	@Override
	public void onSubscriptionEnd() {}
	
	@Override
	public void beforeImport(Object entity_server)
	{}
	
	@Override
	public void onImportSuccess()
	{}
	
	@Override
	public void beforeSchemaUpgrade(int oldVersion, int newVersion)
	{}

    @Override
	public void afterSchemaUpgrade(int oldVersion, int newVersion)
	{}

}
