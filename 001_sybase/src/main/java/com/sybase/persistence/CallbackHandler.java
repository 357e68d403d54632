/*
 * Declares the hooks a package's database calls on the application for logins, subscriptions,
 * replays, searches, imports, synchronizations, transactions and schema upgrades.
 * DatabaseDelegate.init registers a DefaultCallbackHandler, and registerCallbackHandler replaces
 * it.
 */
package com.sybase.persistence;

import com.sybase.collections.GenericList;

/**
 * The application's callbacks for the events of a package's database.
 * @see DefaultCallbackHandler
 */
public interface CallbackHandler
{
	/**
	 * Receives the groups being synchronized and their context, and returns an int to the caller.
	 */
	int onSynchronize(GenericList<SynchronizationGroup> groups, SynchronizationContext context);

	void onImport(Object entity);

	void onLoginFailure();

	void onLoginSuccess();

	void onReplayFailure(Object entity);

	void onReplaySuccess(Object entity);

	void onSearchFailure(Object entity);

	void onSearchSuccess(Object entity);

	void onSubscribeFailure();

	void onSubscribeSuccess();

	void onSynchronizeFailure(GenericList<SynchronizationGroup> groups);

	void onSynchronizeSuccess(GenericList<SynchronizationGroup> groups);

	void onUnsubscribeFailure();

	void onUnsubscribeSuccess();

	void onResumeSubscriptionFailure();

	void onResumeSubscriptionSuccess();

	void onSuspendSubscriptionFailure();

	void onSuspendSubscriptionSuccess();

	void onMessageException(Exception e);

	void onTransactionCommit();

	void onTransactionRollback();

	void onResetSuccess();

	void onRecoverSuccess();

	void onRecoverFailure();

	void onSubscriptionEnd();

	void beforeImport(Object entity_server);

	void onImportSuccess();

	/**
	 * Both schema-upgrade hooks get the old and the new version numbers: one call comes before the
	 * upgrade and one after.
	 */
	void beforeSchemaUpgrade(int oldVersion, int newVersion);

	void afterSchemaUpgrade(int oldVersion, int newVersion);
}
