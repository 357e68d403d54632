/*
 * Runs the synchronization of the local UltraLite database with the sync server, both in the
 * foreground and through a background queue. Foreground calls go from synchronize to
 * synchronizeWithCallback, which wraps internalSynchronize in callback-handler notifications;
 * internalSynchronize builds the authentication parameters and stream settings, runs the sync on a
 * write connection, checks the server's protocol version and finishes completed operation replays.
 * beginSynchronize puts requests on SRQ, and the thread started by startDatabaseService moves them
 * to IMQ, merges them into one sync and reports back per request. When a partial download is kept,
 * SRQ stays frozen until ResumePendingSynchronization or CancelPendingSynchronization runs. The
 * queues, the passport-header flag and several lazily built lookup maps are instance state shared
 * by these paths.
 */
package com.sybase.sup.client.persistence;

import android.util.Log;

import com.ianywhere.ultralitejni12.Connection;
import com.ianywhere.ultralitejni12.StreamHTTPParms;
import com.ianywhere.ultralitejni12.StreamHTTPSParms;
import com.ianywhere.ultralitejni12.SyncObserver;
import com.ianywhere.ultralitejni12.SyncParms;
import com.ianywhere.ultralitejni12.SyncResult;
import com.sap.performance.android.lib.intervals.MeasurementInterval;
import com.sybase.afx.DatabaseBase;
import com.sybase.afx.json.JsonObject;
import com.sybase.afx.ulj.StatementUtil;
import com.sybase.afx.util.BinaryUtil;
import com.sybase.afx.util.NetworkStreamParams;
import com.sybase.afx.util.PidUtil;
import com.sybase.afx.util.StringUtil;
import com.sybase.collections.GenericList;
import com.sybase.collections.StringProperties;
import com.sybase.mobile.Application;
import com.sybase.mobile.util.e2etrace.impl.E2ETraceMessage;
import com.sybase.mobile.util.e2etrace.impl.E2ETraceServiceImpl;
import com.sybase.mobile.util.perf.impl.PerformanceAgentServiceImpl;
import com.sybase.persistence.ConnectionProfile;
import com.sybase.persistence.ConnectionWrapper;
import com.sybase.persistence.LoginCredentials;
import com.sybase.persistence.ObjectSyncStatusData;
import com.sybase.persistence.OperationReplay;
import com.sybase.persistence.PersistenceException;
import com.sybase.persistence.SubscriptionStatus;
import com.sybase.persistence.SyncStatusListener;
import com.sybase.persistence.SyncStatusState;
import com.sybase.persistence.SynchronizationRequest;
import com.sybase.persistence.SynchronizeException;
import com.sybase.reflection.AttributeMetaData;
import com.sybase.reflection.DatabaseMetaData;
import com.sybase.reflection.EntityMetaData;
import com.sybase.reflection.EntityMetaDataEx;
import com.sybase.sup.client.mbs.QueueConnectionImpl;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Vector;

/**
 * Delegate used when the package synchronizes by UltraLite publications: it holds the queue state,
 * the subscription flag and the cached MBO/table maps that the methods below share.
 */
public class RbsDatabaseDelegate extends DatabaseDelegate {
    /**
     * Held only in memory: subscribe sets it after the initial sync, unsubscribe clears it after
     * the "unsubscribe" sync, and getSubscriptionStatus reads it.
     */
    private boolean mSubscribed;

    @Override
    protected void resetDownloadTime(ConnectionWrapper conn) {
        // Resets the last download time for every group that has one, except "initialSync". A
        // library exception becomes PersistenceException 21012 carrying the library message.
        try {
            for (String synchronizationGroup : metadata.getSynchronizationGroups()) {
                // isSynchronized gets its own read connection, so a group that was never
                // downloaded (time 0) is left alone.
                if (!synchronizationGroup.equals("initialSync") && this.isSynchronized(synchronizationGroup)) {
                    ((Connection)conn.getConnection()).resetLastDownloadTime(synchronizationGroup);
                }
            }
        } catch (com.ianywhere.ultralitejni12.ULjException ex) {
            throw new PersistenceException(21012, ex.toString());
        }
    }

    @Override
    public boolean isSynchronized(String synchronizationGroup) {
        // True only when the last download time is after the epoch. Because
        // getLastSynchronizationTime returns Date(0) on a library error, an error is reported as
        // "not synchronized" and is not thrown.
        this.checkIfInitialized();
        synchronized (this) {
            Date _lastSyncTime = this.getLastSynchronizationTime(synchronizationGroup);
            return _lastSyncTime.getTime() > 0 ? true : false;
        }
    }

    /** {@inheritDoc} */
    @Override
    public Date getLastSynchronizationTime(String synchronizationGroup) {
        // Reads the last download time for one group from the library connection. A ULjException
        // is not thrown on; it turns into Date(0), the same value a group that never synchronized
        // has.
        this.checkIfInitialized();
        com.sybase.persistence.ConnectionWrapper _conn = null;
        try {
            _conn = this.acquireDBReadConnection();
            Connection connection = (Connection)_conn.getConnection();
            return connection.getLastDownloadTime(synchronizationGroup);
        } catch (com.ianywhere.ultralitejni12.ULjException ex) {
            return new Date(0);
        } finally {
            // The connection is released only if it was acquired, so a failure in
            // acquireDBReadConnection does not release a connection this call never held.
            if (_conn != null) {
                this.releaseDBConnection();
            }
        }
    }   

    /** {@inheritDoc} */
    @Override
    public void synchronize(String synchronizationGroups, Object userContext, SyncStatusListener listener) {
        this.checkIfInitialized();
        // A null argument means every group except "system", "initialSync" and "unsubscribe", as a
        // comma list without spaces such as "g1,g2".
        if (synchronizationGroups == null) {
        	synchronizationGroups = this.getNonSystemSynchronzationGroupCommaSeperated().toString();
        }
        // synchronizeWithCallback wraps the caller's context, so the callbacks get it as it is.
        synchronizeWithCallback(synchronizationGroups, userContext, listener, null);
    }
    
    /**
     * Created and started once by startDatabaseService; its constructor also creates SRQ and IMQ.
     */
    private BackgroundSynchronizationThread BGSyncThread;
    /**
     * Incoming queue: beginSynchronize enqueues QUEUED requests here, and the background thread
     * drains it. While frozen, it holds new requests until a resume or cancel.
     */
    private com.sybase.persistence.SynchronizationRequestQueue SRQ;
    /**
     * Requests of the batch the background thread is running now, marked ACTIVE. It is kept after
     * a retained partial download so that a resume reruns the same batch.
     */
    private com.sybase.persistence.SynchronizationRequestQueue IMQ;
    
	public void beginSynchronize(GenericList<com.sybase.persistence.SynchronizationGroup> sgs, Object context, boolean uploadOnly, boolean asyncLastFullDownload) {
		// Same as the five-argument form with no per-request status listener.
		beginSynchronize(sgs, context, uploadOnly, asyncLastFullDownload, null);
	}
	
	public void beginSynchronize(GenericList<com.sybase.persistence.SynchronizationGroup> sgs, Object context, boolean uploadOnly, boolean asyncLastFullDownload, SyncStatusListener listener) {
		// SRQ is assigned only in the BackgroundSynchronizationThread constructor, so
		// startDatabaseService must have run before this method enqueues.
		this.checkIfInitialized();
		// Upload-only requests are rejected unless the synchronization profile uses asynchronous
		// replay; the check runs before anything is queued.
		if (!getSynchronizationProfile().getAsyncReplay() && uploadOnly)
			throw new SynchronizeException(23303, "uploadOnly can only be true if it is async replay");
			
		com.sybase.persistence.SynchronizationRequest req = new com.sybase.persistence.SynchronizationRequest();
		// A null group list means every non-system group of the metadata, each looked up through
		// getSynchronizationGroup.
		if (sgs == null) {
			sgs = new GenericList<com.sybase.persistence.SynchronizationGroup>();
	        for (String groupName : this.metadata.getSynchronizationGroups()) {
	        	if (!this.isSystemSynchronizationGroup(groupName))
	        		sgs.add(this.getSynchronizationGroup(groupName));
	        }
		}
		// The groups are copied into a new list, so adding to or removing from the caller's list
		// afterwards does not change the queued request.
		GenericList<com.sybase.persistence.SynchronizationGroup> groups = new GenericList<com.sybase.persistence.SynchronizationGroup>();
		groups.addAll(sgs);
		req.setSyncReqGroups(groups);
		req.setContext(context);
		req.setSyncStatusListener(listener);
		// Mode bits: upload-only and async-last-download together give UPLOADONLYSYNC |
		// ASYNCLASTDOWNLOAD; without uploadOnly the base bit is FULLSYNC. The background thread
		// ORs these bits across all requests of a batch.
		if (uploadOnly) {
			req.setSyncReqMode(SynchronizationRequest.UPLOADONLYSYNC);
		} else {
			req.setSyncReqMode(SynchronizationRequest.FULLSYNC);
		}
		if (asyncLastFullDownload) {
			req.setSyncReqMode(req.getSyncReqMode() | SynchronizationRequest.ASYNCLASTDOWNLOAD);
		}
		req.setSyncReqStatus(SynchronizationRequest.QUEUED);
		
		this.SRQ.enqueue(req);
	}

	@Override
	public void beginSynchronize(GenericList<com.sybase.persistence.SynchronizationGroup> sgs, Object context, boolean uploadOnly) {
		// No async last full download and no listener.
		beginSynchronize(sgs, context, uploadOnly, false);
	}
	
    
    /**
     * Endless worker loop that turns queued requests into one merged sync per batch. First it asks
     * the callback handler about each request, then it runs one internalSynchronize over the union
     * of the accepted groups, then it reports the outcome to each accepted request.
     */
    private class BackgroundSynchronizationThread extends Thread {
    	/**
    	 * Insertion-ordered sets: a group named by several requests is synced once, in the order
    	 * it first appeared.
    	 */
    	private LinkedHashSet<String> syncSet = new LinkedHashSet<String>();
    	private LinkedHashSet<String> contextSet = new LinkedHashSet<String>();
    	/**
    	 * OR of the modes of every accepted request in the current batch.
    	 */
    	private int syncMode;
    	BackgroundSynchronizationThread()
    	{
    		// The outer class's queue fields are assigned here, which is why beginSynchronize
    		// depends on this thread having been built.
    		IMQ = new com.sybase.persistence.SynchronizationRequestQueue();
    		SRQ = new com.sybase.persistence.SynchronizationRequestQueue();
    	}
    	
        @Override
        public void run() {
        	com.sybase.persistence.SynchronizationRequest sr;
    		// One context object is reused for every callback of every batch; its user context,
    		// groups and status are overwritten before each call.
    		com.sybase.persistence.SynchronizationContext syncContext = new com.sybase.persistence.SynchronizationContext();
			GenericList<com.sybase.persistence.SynchronizationGroup> sgs = null;
        	while (true) {
        		// Work starts only when SRQ.peek() reports a request or a resume.
        		if(SRQ.peek()) {
        			// On a resumed run SRQ is not drained, so IMQ still holds exactly the frozen
        			// batch and new requests wait in SRQ.
        			if (SRQ.getRunResumedSync() == false) {
            			while (SRQ.size() != 0) {
            				sr = SRQ.dequeue();
            				sr.setSyncReqStatus(SynchronizationRequest.ACTIVE);
            				IMQ.enqueue(sr);
            			}    			
        			}
        			// Per-batch accumulators are reset so that nothing from a previous batch leaks
        			// into the merged group list or mode.
        			syncSet.clear();
        			contextSet.clear();
        			syncMode = 0;
        			// After the loop this holds the listener of the last request in IMQ, and only
        			// that one is wrapped for the merged sync.
        			SyncStatusListener userListener = null;
        			
        			ListIterator<com.sybase.persistence.SynchronizationRequest> IMQiter = IMQ.getRequestIterator();
        			while (IMQiter.hasNext()) {
        				sr = IMQiter.next();
        				// Any context object is taken; the merged batch carries the contexts as text.
        				Object userContext = sr.getContext();
        				syncContext.setUserContext(userContext);
        				sgs = sr.getSyncReqGroups();
        				// Status 1 before a sync, or 3 when the batch is the resumed one.
        				syncContext.setStatus(1);
        				userListener = sr.getSyncStatusListener();
        				if (SRQ.getRunResumedSync()) {
        					syncContext.setStatus(3);
        				}
            			// Action 0 cancels just this request: it gets no completion callback and
            			// adds no groups, mode bits or context to the batch.
            			int action = onSynchronizeCallback(sgs, syncContext);
            			if (action == 0) {
            				sr.setSyncReqStatus(SynchronizationRequest.CANCELLED);
            			} else {
            				for (com.sybase.persistence.SynchronizationGroup syncGroup : sr.getSyncReqGroups())
            					syncSet.add(syncGroup.getName());
            				// Example: one FULLSYNC request and one UPLOADONLYSYNC request give a
            				// mode with the FULLSYNC bit, so the merged sync is a full one for
            				// both.
            				syncMode |= sr.getSyncReqMode();
            				if (userContext != null) {
            					contextSet.add(userContext.toString());
            				}
            			}
        			}

        			boolean failed = false;
        			Exception syncException = null;
        			try {
	        			// If every request was cancelled the sync is skipped, and the completion
	        			// pass below finds no request to report.
	        			if (syncSet.size() > 0) {
							// The set prints as "[g1, g2]"; replacing the brackets with spaces and
							// trimming gives "g1, g2", which is passed as the publication list.
							String allSyncGroups = syncSet.toString().replace('[', ' ').replace(']', ' ').trim();
							JsonObject syncContextEx = new JsonObject();
							boolean uploadOnly = false;
							// Upload-only is chosen only when no accepted request had the FULLSYNC
							// bit.
							if ((syncMode & SynchronizationRequest.FULLSYNC) == 0)
								uploadOnly = true;
							// Stored as the text "true" or "false"; internalSynchronize reads it
							// back with getBoolean("uploadOnly").
							syncContextEx.put("uploadOnly", uploadOnly+"");
							syncContext.setException(null);
							String allUserContext = contextSet.toString().replace('[', ' ').replace(']', ' ').trim();
							// The merged context is a String, so it meets the string-only rule for
							// user contexts that internalSynchronize enforces for async replay.
							syncContext.setUserContext(allUserContext);
							SyncStatusListener listener = new com.sybase.persistence.DefaultStatusListener(syncContext, userListener);
							// This key is the only source of resumePartialDownload, so only a
							// resumed batch asks the library to resume.
							if (SRQ.getRunResumedSync()) {
								syncContextEx.put("resumePartialDownload", "true");
							}
							// Cleared before the sync runs, so a resume applies to one attempt
							// only.
							SRQ.setRunResumedSync(false);
							internalSynchronize(allSyncGroups, listener, syncContext, syncContextEx);
	        			}
                    } catch (SynchronizeException ex) {
                    	failed = true;
						syncException = ex;
                    } catch (Exception e) {
                    	failed = true;
						syncException = new SynchronizeException(23300,e);
                    }
        			
        			// Status 9 is set by internalSynchronize when the library kept a partial
        			// download. SRQ is frozen and the handler is asked once, using the groups of
        			// the last request. Action 0 cancels at once; otherwise IMQ is kept and the
        			// queue waits for a resume or cancel call.
        			if (syncContext.getStatus() == 9) {
        				SRQ.freeze();
                		int action = onSynchronizeCallback(sgs, syncContext);
            			if (action == 0) {
            				CancelPendingSynchronization();
            			}
        			} else {
        				// Completion pass: each request that was not cancelled gets its own
        				// callback with its own context and groups, status 5 with the exception on
        				// failure or 4 on success.
        				IMQiter = IMQ.getRequestIterator();
            			while (IMQiter.hasNext()) {
            				sr = IMQiter.next();
            				if (sr.getSyncReqStatus() != SynchronizationRequest.CANCELLED) {
		        				syncContext.setUserContext(sr.getContext());
		        				sgs = sr.getSyncReqGroups();
		        				if (failed) {
		        					syncContext.setStatus(5);
		        					syncContext.setException(syncException);
		        				} else {
		        					syncContext.setStatus(4);
		        					syncContext.setException(null);
		        				}
		        				// With async replay and no ASYNCLASTDOWNLOAD bit anywhere in the
		        				// merged mode, the status reported is 6.
		        				if (getSynchronizationProfile().getAsyncReplay() && (syncMode & SynchronizationRequest.ASYNCLASTDOWNLOAD) == 0)
		        					syncContext.setStatus(6);
		        				onSynchronizeCallback(sgs, syncContext);
            				}
            			}
            			// The batch is finished: the resume flag is cleared, SRQ accepts work
            			// again and IMQ is emptied for the next batch.
            			SRQ.setRunResumedSync(false);
            			SRQ.thaw();
        				IMQ.clear();
        			}
                }
        	}
        }
    }
    
    public boolean ResumePendingSynchronization() {
		// Returns false and changes nothing unless a retained partial download froze SRQ.
		// Otherwise it sets the resume flag and thaws SRQ, and the background thread reruns the
		// IMQ batch with resumePartialDownload.
		if (SRQ.isFreezed() == false)
			return false;
		SRQ.setRunResumedSync(true);
		SRQ.thaw();
		return true;
	}
	
	public boolean CancelPendingSynchronization() {
		// Returns false unless SRQ is frozen. Otherwise it drops the frozen batch and rolls back
		// the kept partial download on a write connection, which is released in the finally block
		// even when the rollback throws.
		if (SRQ.isFreezed() == false)
			return false;
		SRQ.setRunResumedSync(false);
		SRQ.thaw();
        IMQ.clear();
		com.sybase.persistence.ConnectionWrapper ulConn = acquireDBWriteConnection();
		try {
			if (ulConn != null) {
				com.sybase.afx.ulj.ConnectionUtil.RollbackPartialDownload(ulConn);
			}
        } finally {
				releaseDBConnection();
        }
		return true;
	}
	
	@Override
	public GenericList<com.sybase.persistence.SynchronizationRequest> getBackgroundSyncRequests() {
		// Snapshot of background work: requests of the running batch (IMQ) first, then those still
		// waiting in SRQ.
		GenericList<com.sybase.persistence.SynchronizationRequest> requests = new GenericList<com.sybase.persistence.SynchronizationRequest>();
		IMQ.copyRequestsTo(requests);
		SRQ.copyRequestsTo(requests);
		return requests;
	}
		
    
    
    // protect reentry of synchronize calls. The second call could happen if synchronize method is invoked in on callbackhandler
    private ThreadLocal<Boolean> _isInsideCallbackHandler = new ThreadLocal<Boolean>();
	
    private int onSynchronizeCallback(GenericList<com.sybase.persistence.SynchronizationGroup> groups, com.sybase.persistence.SynchronizationContext context) {
    	// The ThreadLocal starts as null, which counts as "not inside". Only a call on the same
    	// thread from within onSynchronize is rejected, with IllegalStateException.
    	if (_isInsideCallbackHandler.get() != null && _isInsideCallbackHandler.get()) {
    		throw new IllegalStateException("nested synchronize call is detected because of synchronize method is invoked in onSynchronize callback");
    	}
    	_isInsideCallbackHandler.set(true);
    	try {
    		return this.getCallbackHandler().onSynchronize(groups, context);
    	} finally {
    		_isInsideCallbackHandler.set(false);
    	}
	}

    private void synchronizeWithCallback(String synchronizationGroups, Object userContext, SyncStatusListener listener, JsonObject syncContextEx) {
    	// Foreground path: the handler is asked with status 1 and can veto with 0, which returns
    	// quietly with no sync. Otherwise the sync runs, and the handler hears 5 with the
    	// exception before the exception is rethrown, or 6 (async replay) or 4 on success.
    	this.checkIfInitialized();
    	com.sybase.persistence.SynchronizationContext syncContext = new com.sybase.persistence.SynchronizationContext();
    	syncContext.setUserContext(userContext);
    	GenericList<com.sybase.persistence.SynchronizationGroup> sgs = new GenericList<com.sybase.persistence.SynchronizationGroup>();
		// The group names are split from the comma list; the sync itself still uses the original
		// string.
		for (String sg : StringUtil.getCommaSeparatedList(synchronizationGroups)) {
			sgs.add(this.getSynchronizationGroup(sg));
		}
		
		syncContext.setStatus(1);
		int _action = onSynchronizeCallback(sgs, syncContext);
		if (_action == 0) {
			return;
		}
		
    	try {
	    	internalSynchronize(synchronizationGroups, listener, syncContext, syncContextEx);
    	} catch (SynchronizeException ex) {
    		syncContext.setException(ex);
			syncContext.setStatus(5);
    		onSynchronizeCallback(sgs, syncContext);
    		throw ex;
    	} catch (PersistenceException ex) {
    		syncContext.setException(ex);
			syncContext.setStatus(5);
    		onSynchronizeCallback(sgs, syncContext);
    		throw ex;
    	}
    	
		if (getSynchronizationProfile().getAsyncReplay()) {
			syncContext.setStatus(6);
		} else {
			syncContext.setStatus(4);
		}
		onSynchronizeCallback(sgs, syncContext);
    }

    private void internalSynchronize(String synchronizationGroup, SyncStatusListener listener, com.sybase.persistence.SynchronizationContext _context, JsonObject syncContextEx) {
    	// The whole sync holds the lock on this object, so foreground and background syncs, logins
    	// and other synchronized methods of this delegate run one at a time.
    	synchronized (this) {
	        E2ETraceMessage traceMessage = null;
	        boolean hasException = false;
	        String errorMessage = null;
	        
	        String exceptionMessage = null;
	        int errorCode = 0;
	        // Initial-sync behaviour applies when the group is literally "initialSync" or when the
	        // key generator still reports that an initial sync is needed.
	        boolean isInitialSync = "initialSync".equals(synchronizationGroup) 
	                || RbsKeyGenerator.getInstance(this.fullPackageName).initSync();

			// The profile's credentials are saved into the personalization parameters before the
			// merged profile is built.
			AbstractPersonalizationParameters _pp = this.getPersonalizationParameters();

			_pp.setUsername(this.getSynchronizationProfile().getUserName());
			_pp.setPassword(this.getSynchronizationProfile().getPassword());

			_pp.saveUserNamePassword();

			Application.getInstance().getApplicationSettings().checkApplicationSettingsAvailable();

			// Merges, in this order, the initial-sync profile, the application settings and the
			// synchronization profile; host, port, user, password and stream parameters are all
			// read from the result.
			ConnectionProfile interProfile = new ConnectionProfile();
			interProfile.applyProperties(this._initialSyncProfile);
			interProfile.applyProperties(Application.getInstance().getApplicationSettings());

			interProfile.applyProperties(this.getSynchronizationProfile());
			
	        String mlServerHost = interProfile.getServerName();
	        int mlServerPort = interProfile.getPortNumber();
	        String syncUsername = interProfile.getUserName();
	        String syncPassword = interProfile.getPassword();
			
			String intervalName = null;
				if (PerformanceAgentServiceImpl.isEnabled) {
					// The same name is used to stop the interval and read its counters in finally,
					// for example "Synchronize(g1, host, 2480)".
					intervalName = "Synchronize("+synchronizationGroup+", "+mlServerHost+", "+mlServerPort+")";
					PerformanceAgentServiceImpl.getInstance().startInterval(intervalName, PerformanceAgentServiceImpl.HttpRequest);
			}

	        String sysPlatform = interProfile.getProperty("os");
	        
	        SyncParms syncParams = null;

	        ConnectionWrapper _conn = null;
	        MyListener uljStatusListener = null;
	        
	        try {
	        	com.sybase.afx.json.JsonObject json = new com.sybase.afx.json.JsonObject();
	            // A field value of -1 means no protocol version was set explicitly, so the
	            // computed one is sent.
	            if (_protocolVersion == -1) {
	                json.put("pv", "" + this.getProtocolVersion());
	            } else {
	                json.put("pv", "" + this._protocolVersion);
	            }

	            json.put("pid", PidUtil.getId());

	            if (appName != null) {
	                json.put("app", appName);
	            }
				json.put("appId", Application.getInstance().getApplicationIdentifier());

	            if (sysPlatform != null) {
	                json.put("os", sysPlatform);
	            }

	            // An initial sync also sends mboMap (entity name to id, only for EntityMetaDataEx)
	            // and pqTableMap, which gives each "_pull_pq" entity its attribute names numbered
	            // from 1 in metadata order, e.g. {"a":1,"b":2}.
	            if (isInitialSync) {
					com.sybase.afx.json.JsonObject mboMap = new com.sybase.afx.json.JsonObject();
					com.sybase.afx.json.JsonObject jsonPQTableMap = new com.sybase.afx.json.JsonObject();
					com.sybase.afx.json.JsonObject attrTableMap;
					int index;
                    for (EntityMetaData emd : this.metadata.getEntityList()) {
                        if (emd instanceof EntityMetaDataEx) {
                            mboMap.put(emd.getName(), ((EntityMetaDataEx)emd).getId());
                        }
                        if (emd.getName().endsWith("_pull_pq")) {
                            attrTableMap = new com.sybase.afx.json.JsonObject();
                            index = 1;// ordinal for download pq
                            for (AttributeMetaData attr : emd.getAttributes()) {
                                attrTableMap.put(attr.getName(), index++);
                            }
                            jsonPQTableMap.put(emd.getName(), attrTableMap);
                        }
					}
	                json.put("mboMap", mboMap);
                    json.put("pqTableMap", jsonPQTableMap);
                    json.put("publications", synchronizationGroup);
                    json.put("isInitialSync", String.valueOf(isInitialSync));
	            } else {
	                json.put("publications", synchronizationGroup);
	            }
	           
                // The change-log flag is taken from the profile and defaults to "false".
                json.put("cle",interProfile.getProperty("changeLogEnabled", "false"));
                
                // Async replay never applies to an initial sync; otherwise it follows
                // "asyncReplay", which is true when unset.
                boolean async = !isInitialSync && interProfile.getBoolean("asyncReplay", true);
	            json.put("_as", async+"");
                // The foreground path passes null here, so a new object is created to hold the
                // "async" flag.
                if (null == syncContextEx) {
                	syncContextEx = new JsonObject();
                }
                syncContextEx.put("async", async+"");
	            // When replays are pending, a batchNotify OperationReplay record is saved for this
	            // package before the sync, carrying the group list and, if present, the user
	            // context.
	            if (async && !isReplayQueueEmpty()) {
		            OperationReplay rq = (OperationReplay)this.getEntityDelegate("OperationReplay").newEntity();
		            rq.setComponent(this.getMetaData().getName());
	
                    com.sybase.afx.json.JsonObject parameter = new com.sybase.afx.json.JsonObject();
                    if (null != _context) {
                        Object userContext = _context.getUserContext();
                        if (null != userContext) {
                            // A non-String context fails with PersistenceException 21106; the
                            // generic catch below turns that into SynchronizeException 23300.
                            if (!(userContext instanceof String)) {
                                throw new PersistenceException(21106,
                                        "user context must be string for async operation replay");
                            }
                            parameter.put("userContext", userContext);
                        }
                    }
                    parameter.put("synchronizationGroup", synchronizationGroup);
	
		            rq.setParameters(parameter.toString());
		            rq.setOperation("batchNotify");
		            rq.save();
	            }

				AbstractPersonalizationParameters pp = this.getPersonalizationParameters();
				// The personalization parameters now get the merged profile's credentials;
				// pp.load() runs again after a successful sync.
				pp.setUsername(syncUsername);
				pp.setPassword(syncPassword);

	            // The MobiLink user name gets the domain, e.g. "user1" with domain "dom" becomes
	            // "user1@dom".
	            syncUsername = syncUsername + "@" + interProfile.getDomainName();

	            // Every personalization key is added to the same JSON, so large personalization
	            // values count toward the authentication-slot limit below.
	            json.putAll(pp.getAllPersonalizationKeys());

	            String str = json.toString();
	            
				// The JSON text is encoded as UTF-8 and then Base64, so the slot length below
				// counts Base64 characters.
				byte[] bin = StringUtil.toUTF8(str);
				String authParam = BinaryUtil.toStringBase64(bin);

	            boolean isHttps = interProfile.getNetworkProtocol().equalsIgnoreCase("https");
				/**
				 * MobiLink accepts at most 16 authentication parameters. The encoded string is split
				 * into slots of maxLen characters and unused slots are filled with "x".
				 */
				int maxLen = 4000; // char length of each auth parameter slot
				// Example: 9000 characters give (9000+3999)/4000 = 3 slots, and slots 3 to 15 get
				// "x"; more than 64000 characters need 17 slots and fail with 23301.
				int size = (authParam.length() + maxLen - 1) / maxLen; // number of slots needed
				if (size > 16)
					throw new SynchronizeException(23301, "the whole length of personalization parameters exceeds the limit of authenticate parameters and the safe length is 512 bytes");
				String authList[] = new String[16];
				for (int i = 0; i < size; i++) {// extract authParam into fix sized slot
					// The end index is capped at the string length, so the last slot holds the
					// remaining characters, e.g. 1000 in the 9000 example.
					authList[i] = authParam.substring(i * maxLen, ((i + 1) * maxLen) < authParam.length() ? ((i + 1) * maxLen) : authParam.length());
				}
				for (int i = size; i < 16; i++) {
					authList[i] = "x";
				}
				// combine strings in array with comma so ml server could identify each auth string
				StringBuffer sb = new StringBuffer(authParam.length() + size + 1);
				// Always 16 entries joined by 15 commas, e.g. "s0,s1,s2,x,...,x".
				for (int i = 0; i < 16; i++) {
					if (i != 0) {
						sb.append(",");
					}
					sb.append(authList[i]);
				}
				authParam = sb.toString();

	            if (E2ETraceServiceImpl.getInstance().isTraceEnabled()) {
	                traceMessage = E2ETraceServiceImpl.getInstance().createNewTraceMessage();

					String appcid = PidUtil.getId();
					if (appcid.startsWith("moca://"))
						appcid = appcid.substring(7);
					traceMessage.addRequestHeader("X-SUP-APPCID", appcid);

					setPassportHeader(traceMessage.getPassport());
					// Clearing the flag lets the header loop below pass the passport on while
					// tracing stays on.
					if (true == isPassportHeaderRemoved) {
						// restore passport header after trace turned on
						isPassportHeaderRemoved = false;
					}
	            }

	            // The write connection is held for the rest of the sync and released in finally
	            // only if it was acquired.
	            _conn = this.acquireDBWriteConnection();

	            Connection syncConn = (Connection)_conn.getConnection();


	            // Stream type 1 is requested for https and 0 for anything else.
	            int stream_type = 0;
	            if (isHttps) {
	                stream_type = 1;
	            }

	            // The script version sent is the domain, an underscore and scriptVersion().
	            syncParams = syncConn.createSyncParms(stream_type, syncUsername, interProfile.getDomainName() + "_" + scriptVersion());

	            StreamHTTPParms streamParms = syncParams.getStreamParms();
	            if (isHttps) {
	                // Only for https; the cast relies on createSyncParms having been given stream
	                // type 1.
	                String ts = NetworkStreamParams.extractValue("trusted_certificates", interProfile.getNetworkStreamParams());
	                if (ts != null) {
						((StreamHTTPSParms)streamParms).setTrustedCertificates(ts);
	                }
	            }

	            String epk = NetworkStreamParams.extractValue("e2ee_public_key", interProfile.getNetworkStreamParams());
	            // An empty key is treated like a missing one.
	            if (epk != null && epk.length() > 0) {
	            	streamParms.setE2eePublicKey(epk);
	            }

	            String compression = NetworkStreamParams.extractValue("compression", interProfile.getNetworkStreamParams());
	            // With zlib, each window size defaults to 12 when not given. A non-numeric value
	            // throws NumberFormatException, which the generic catch turns into
	            // SynchronizeException 23300.
	            if (compression != null && compression.equalsIgnoreCase("zlib")) {
	                streamParms.setZlibCompression(true);
	                String zlib_upload_window_size = NetworkStreamParams.extractValue("zlib_upload_window_size", interProfile.getNetworkStreamParams());
	                if (zlib_upload_window_size == null) {
	                    streamParms.setZlibUploadWindowSize(12);
	                } else {
	                    streamParms.setZlibUploadWindowSize(Integer.parseInt(zlib_upload_window_size));
	                }
	                String zlib_download_window_size = NetworkStreamParams.extractValue("zlib_download_window_size", interProfile.getNetworkStreamParams());
	                if (zlib_download_window_size == null) {
	                    streamParms.setZlibDownloadWindowSize(12);
	                } else {
	                    streamParms.setZlibDownloadWindowSize(Integer.parseInt(zlib_download_window_size));
	                }
	            } else {
	                streamParms.setZlibCompression(false);
	            }

	            streamParms.setHost(mlServerHost);
	            streamParms.setPort(mlServerPort);

	            String urlSuffix = NetworkStreamParams.extractValue("url_suffix", interProfile.getNetworkStreamParams());
	            if (urlSuffix == null) {
	                urlSuffix = "";
	            }
	            // Example: no url_suffix, application id "app1", package "pkg" gives
	            // "/ml/app1/pkg".
	            urlSuffix = urlSuffix + "/ml/" + Application.getInstance().getApplicationIdentifier() + "/" + this.fullPackageName;
	            // The request line only describes the call in the trace message; it is not sent.
	            if (traceMessage != null) {
	                StringBuilder requestLine = new StringBuilder();
	                requestLine.append("POST ");
	                requestLine.append(isHttps ? "https://":"http://");
	                requestLine.append(mlServerHost).append(":").append(mlServerPort);
	                requestLine.append("/").append(urlSuffix).append(" HTTP/1.1");
	                traceMessage.setRequest(requestLine.toString());
	            }

	            streamParms.setURLSuffix(urlSuffix);
	            LoginCredentials lc = Application.getInstance().getConnectionProperties().getHttpCredentials();
	            // Extra stream parameters use the form key="value" joined with ";", starting with
	            // the HTTP credentials when there are any.
	            String extraParameters = "";
	            if (lc != null) {
	                extraParameters = "http_userid=\"" + lc.getUserName() + "\";http_password=\"" + lc.getPassword() + "\";";
	            }

	            List<String> headers = NetworkStreamParams.extractListValue("custom_header", interProfile.getNetworkStreamParams());
	            String cookie = NetworkStreamParams.extractValue("set_cookie", interProfile.getNetworkStreamParams());

	            // Each custom_header value from the stream parameters becomes its own
	            // custom_header="..." entry.
	            for (String header : headers) {
                    extraParameters = extraParameters + "custom_header=\"" + header + "\";";
	            }

	            StringProperties httpHeaders = Application.getInstance().getConnectionProperties().getHttpHeaders();
	            if (httpHeaders != null) {
	                for (String key : httpHeaders.keys()) {
						// When tracing is off, the passport header is removed from the
						// connection's headers once and skipped; the flag is cleared again only
						// when tracing turns on.
						if (false == isPassportHeaderRemoved && false == E2ETraceServiceImpl.getInstance().isTraceEnabled() && key.equalsIgnoreCase(E2ETraceServiceImpl.PASSPORT_HEADER_KEY)) {
							httpHeaders.remove(key); // best to exclude it if tracing off
							isPassportHeaderRemoved = true;
							continue;
						}
	                    String value = httpHeaders.item(key);
	                    // Other connection headers are sent as custom_header="key:value" and
	                    // copied into the trace message.
	                    extraParameters = extraParameters + "custom_header=\"" + key + ":" + value + "\";";
	                    if (traceMessage != null) {
	                        traceMessage.addRequestHeader(key, value);
	                    }
	                }
	            }

	            StringProperties httpCookies = Application.getInstance().getConnectionProperties().getHttpCookies();
	            if (httpCookies != null) {
	                for (String key : httpCookies.keys()) {
	                    String value = httpCookies.item(key);
	                    // Cookies are appended to any set_cookie value with commas, e.g.
	                    // set_cookie "a=1" and cookie b=2 give "a=1,b=2".
	                    if (cookie == null || cookie.length() == 0) {
	                        cookie = key + "=" + value;
	                    } else {
	                        cookie = cookie + "," + key + "=" + value;
	                    }
	                }
	            }
	            if (cookie != null && cookie.length() != 0) {
	                extraParameters = extraParameters + "set_cookie=\"" + cookie + "\";";
	            }

				List<NetworkStreamParams.KeyValuePair> params = NetworkStreamParams.parse(interProfile.getNetworkStreamParams());
				// append the remaining key-values that are not handled above
				if (params.size() > 0) {
					// Keys starting with one of the listed prefixes were handled above or are left
					// out; any other key from the stream parameters is passed through unchanged.
					for (NetworkStreamParams.KeyValuePair param : params) {
						String key = param.key;
						if (key.startsWith("url_suffix") 
								|| key.startsWith("trusted_certificates") 
								|| key.startsWith("tls_type")
								|| key.startsWith("http_userid")
								|| key.startsWith("http_password")
								|| key.startsWith("set_cookie")
								|| key.startsWith("e2ee_public_key")
								|| key.startsWith("zlib_upload_window_size")
								|| key.startsWith("zlib_download_window_size")
								|| key.startsWith("custom_header")) {
							continue;
						}
						extraParameters = extraParameters + key + "=\"" + param.value + "\";";
					}
				}
				// remove trailing ;
				if (extraParameters.endsWith(";")) {
					extraParameters = extraParameters.substring(0, extraParameters.length()-1);
				}
				
	            // Example result: http_userid="u";http_password="p";custom_header="k:v", with the
	            // trailing semicolon already removed.
	            if (extraParameters.length() > 0) {
					streamParms.setExtraParameters(extraParameters);
	            }

	            if (syncPassword != null) {
	                if (interProfile.getCertificate() != null) {
	                    syncPassword = null;
	                }

	                syncPassword = syncPassword + "@" + PidUtil.getId();

	                // The sync password is set only when the merged profile had one.
	                syncParams.setPassword(syncPassword);
	            }

				// Maps the group list to the MBO names of those publications using the lazily
				// built publication map.
				String[] mboNames = DatabaseBase.getMBONames(synchronizationGroup, this.getPublications());

				// Only the background path stores "uploadOnly"; the foreground path creates
				// syncContextEx without it.
				syncParams.setUploadOnly(syncContextEx.getBoolean("uploadOnly"));

	            syncParams.setAuthenticationParms(authParam);
	            syncParams.setPublications(synchronizationGroup);
	            syncParams.setTableOrder(this.getTableOrder(mboNames));
	            // The profile's resume setting keeps a partial download after a broken sync; the
	            // resume step below needs this setting too.
	            if (interProfile.getResumeSynchronization() == true) {
	        		syncParams.setKeepPartialDownload(true);
	            }
	            // resumePartialDownload is true only for a batch rerun by
	            // ResumePendingSynchronization.
	            syncParams.setResumePartialDownload(syncContextEx.getBoolean("resumePartialDownload"));
	            if (syncParams.getResumePartialDownload() && syncParams.getKeepPartialDownload() == false) {
	            	// resuming a partial download requires keeping it
	            	syncParams.setKeepPartialDownload(true);
	            }
	            
				// always register ulj status listener if listener is not null, or need trace e2e message
				if (listener != null || E2ETraceServiceImpl.getInstance().isTraceEnabled() || PerformanceAgentServiceImpl.isEnabled) {
					// The observer also collects the byte counts and times used by the perf
					// interval and the trace message in finally; it gets a null connection.
					Map<String,String> tableMBOMap = this.getTableMBOMap();
					syncParams.setSyncObserver(uljStatusListener = new MyListener(listener, null, mboNames, tableMBOMap));
				}

				StatementUtil.traceSynchronize(this.getConnectionProfile(), synchronizationGroup, _context, this.getRemoteId());
				

				// The package-properties delegate is fetched before the sync and read after it for
				// the server's protocol version.
				EntityDelegate pDelegate = (EntityDelegate)this.delegateMap.get("packageproperties");
				
				// Runs the sync. Failures arrive as ULjException, and a kept partial download is
				// detected from the sync result in that handler.
				syncConn.synchronize(syncParams);

	        	clearNonOperationReplayTableCount();

				// A missing protocol_version row counts as 0. Example: device 3, server 2 after a
				// normal sync gives ProtocolException 22700, which a DefaultCallbackHandler hears
				// first and which the generic catch wraps as 23300.
				AbstractPackageProperties props = (AbstractPackageProperties) pDelegate.findEntityWithKeys(new Object[]{"protocol_version"});
				int _pv = 0;
				if (props != null){
					_pv = Integer.valueOf(props.getValue());
				}
				if (!isInitialSync && this.getProtocolVersion() > _pv) {
					String _msg = "deivce's protocol version is incompatible with the server's protocol version. (" + this.getProtocolVersion() + " > " + _pv + ")";
					com.sybase.persistence.ProtocolException _pe = new com.sybase.persistence.ProtocolException(22700, _msg, new Object[]{this.getProtocolVersion(), _pv});
					com.sybase.persistence.CallbackHandler cb = this.getCallbackHandler();
					if (cb instanceof com.sybase.persistence.DefaultCallbackHandler) {
						((com.sybase.persistence.DefaultCallbackHandler)cb).onMessageException(_pe);
					}
					throw _pe;
				}
				// Completed replays are finished only after a sync that passed the version check;
				// the personalization values are reloaded last.
				this.operationReplayFinish(mboNames);

	            pp.load();
	        } catch (com.ianywhere.ultralitejni12.ULjException _ex) {
	        	// A kept partial download is not an error here: status 9 is set on the context and
	        	// the method returns without throwing, leaving the decision to the caller.
	        	if (syncParams != null && syncParams.getSyncResult().getPartialDownloadRetained()) {
	        		_context.setStatus(9);
	        		return;
	        	}
				hasException = true;
				// Error code -1305: the stream error code and message from the sync result are
				// passed to the application's onHttpCommunicationError and later go into the
				// trace.
				if (_ex.getErrorCode() == -1305) {
					errorCode = syncParams.getSyncResult().getStreamErrorCode();
					errorMessage = syncParams.getSyncResult().getStreamErrorMessage();

					String errorMsg = "MobiLink synchronization communication error with error code-" + errorCode + "\n";

					Application.getInstance().getApplicationCallback().onHttpCommunicationError(errorCode, errorMsg, new StringProperties());
				}

				// When no sync parameters were created the auth value is 0, so the login-failure
				// branch cannot match.
				int authValue = syncParams == null ? 0 : syncParams.getSyncResult().getAuthValue();

            	// Error -1497 with auth value 3006 or 4000 counts as a login failure: the handler
            	// is told, and the context gets code 401, or 412 for 3006, with "Authentication
            	// failed.".
            	if(_ex.getErrorCode() == -1497 && (authValue == 3006 || authValue == 4000)){
            		this.getCallbackHandler().onLoginFailure();

            		if(_context == null){
            			_context = new com.sybase.persistence.SynchronizationContext();
            		}
            		
            		errorCode = 401;
            		errorMessage = "Authentication failed.";
            		_context.setErrorCode(401);
            		_context.setErrorMessage(errorMessage);

            		if(authValue == 3006){
            			_context.setErrorCode(412);
            			errorCode = 412;
            		}
            		
				}

				String exMsg = _ex.toString();

				com.sybase.afx.util.AuthExceptionUtil.checkAuthValueAfterSync(authValue, _ex);
				
				// For -1305 the exception text gets the stream error code and message appended.
				if (_ex.getErrorCode() == -1305) {
					exMsg = exMsg
							+ "Details:\nStreamErrorCode = "
							+ syncParams.getSyncResult().getStreamErrorCode() + "\n"
							+ "StreamErrorMessage = "
							+ syncParams.getSyncResult().getStreamErrorMessage() + "\n";

					errorCode = syncParams.getSyncResult().getStreamErrorCode();
					errorMessage = syncParams.getSyncResult().getStreamErrorMessage();
				}

				// Error -857 on a group other than "system", with no
				// INVALID_MOBILINK_ID_OR_PASSWORD in the message, triggers a "system" sync. That
				// nested call takes the same lock again (Java monitors are reentrant); its own
				// failure is only logged, and the original error is still thrown.
				if(!"system".equals(synchronizationGroup) && _ex.getErrorCode() == -857){
					if(_ex.getMessage().indexOf("INVALID_MOBILINK_ID_OR_PASSWORD") == -1){//REM_INVALID_MBSRVLNK_USER
						//auto synchronize system group
						errorCode = syncParams.getSyncResult().getStreamErrorCode();
						errorMessage = syncParams.getSyncResult().getStreamErrorMessage();
						try {
							//make sure all system mbo is synchronized
							this.synchronize("system", null, null);
						} catch(Exception ignore){
							Log.d(RbsDatabaseDelegate.class.getName(), "internalSynchronize", ignore);
						}
					}
				}

				// Every library failure that reaches here leaves as SynchronizeException 23300
				// with the library exception as cause.
				throw new SynchronizeException(23300, exMsg, _ex);
	        } catch (Exception _ex) {
				hasException = true;

				if (errorMessage == null || errorMessage.equals("")) {
					errorMessage = _ex.getMessage();
				}

				throw new SynchronizeException(23300, _ex.toString(), _ex);
	        } finally {
	        	// The perf interval is stopped even on failure; traffic counters are set only when
	        	// an observer was registered.
	        	if(PerformanceAgentServiceImpl.isEnabled){
	             	PerformanceAgentServiceImpl.getInstance().stopInterval(intervalName);
	             	
	             	MyListener myListener = uljStatusListener;
					if (myListener != null) {
						MeasurementInterval measurement = PerformanceAgentServiceImpl.getInstance().getDelegate().getInterval(intervalName);
						
		        	  	long totalSentBytes = myListener.getTotalSentBytes();
		        	  	long totalReceivedBytes = myListener.getTotalReceivedBytes();
		        	  	
					  	measurement.setCounterValue(PerformanceAgentServiceImpl.COUNTER_TRAFFIC_SENT, totalSentBytes);
		        	  	measurement.setCounterValue(PerformanceAgentServiceImpl.COUNTER_TRAFFIC_RECEIVED, totalReceivedBytes);
		        	  	measurement.setCounterValue(PerformanceAgentServiceImpl.COUNTER_TRAFFIC_TOTAL, totalSentBytes + totalReceivedBytes);

					}
	            }

	            // The connection is released here, including after the early return for a kept
	            // partial download.
	            if (_conn != null) {
	                this.releaseDBConnection();
	            }
	            if (traceMessage != null) {
					if (uljStatusListener != null) {
						traceMessage.setFirstByteSent(uljStatusListener.getFirstByteSent());
						traceMessage.setLastByteSent(uljStatusListener.getLastByteSent());
						traceMessage.setFirstByteRcvd(uljStatusListener.getFirstByteReceived());
						// If no last received time was recorded, the current time is used as the
						// end of receiving.
						traceMessage.setLastByteRcvd(uljStatusListener.getLastByteReceived() > 0 ? uljStatusListener.getLastByteReceived() : System.currentTimeMillis());
						traceMessage.setRecBytes(uljStatusListener.getTotalReceivedBytes());
						traceMessage.setSentBytes(uljStatusListener.getTotalSentBytes());
					}
					if (hasException) {
						// On failure the trace message uses the first text that is present: the
						// stream error message, then the observer's error message, then a fixed
						// text; the response is marked 500.
						if ((errorMessage == null || errorMessage.equals("")) && uljStatusListener != null) {
							errorMessage = uljStatusListener.getErrorMessage();
						}
						if (errorMessage == null || errorMessage.equals("")) {
							errorMessage = "Synchronization exception !";
						}
	                    traceMessage.setResponseCode(500);
	                    traceMessage.setResponseHeaders("HTTP/1.1  500  " + errorMessage);
	                } else {
	                    traceMessage.setResponseCode(200);
	                    traceMessage.setResponseHeaders("HTTP/1.1 200 OK");
	                }

	                E2ETraceServiceImpl.getInstance().addMessage(traceMessage);
	                Log.d(RbsDatabaseDelegate.class.getName(), "Added a trace message for current request to BTX.");
	            }
	        }
    	}
    }

    /**
     * Keeps the passport header from being removed again while tracing is off; cleared when
     * tracing turns on.
     */
    private boolean isPassportHeaderRemoved = false;
	private void setPassportHeader(String encodedPassport) {
    	// Hands the connection properties a new header set whose only entry is the passport.
    	StringProperties sp = new StringProperties();
    	sp.add(E2ETraceServiceImpl.PASSPORT_HEADER_KEY, encodedPassport);
    	Application.getInstance().getConnectionProperties().setHttpHeaders(sp);
    	Log.d(RbsDatabaseDelegate.class.getName(), "Passport is set in http headers.");
    }
	
    private void operationReplayFinish(String[] mboNames) {
        this.checkIfInitialized();
        EntityDelegate operationReplayDelegate = this.getEntityDelegate("OperationReplay");
        // Loads every OperationReplay record; only completed ones are handled.
        GenericList<OperationReplay> operationReplays = operationReplayDelegate.findEntities((String[])null, null);
        // Kept with the first letter upper-cased, to match entity names taken from the replay
        // component.
        HashSet<String> upperFirstMboNames = new HashSet<String>();
        for (String mboName : mboNames) {
        	upperFirstMboNames.add(StringUtil.getUpperFirst(mboName));
        }
        // Starts at 1 and counts each completed record, so n completed replays pass n+1 to
        // setDeletedReplayRowCount.
        int replayCounter = 1;
            for (OperationReplay op : operationReplays) {
                if (op.getCompleted() == false) {
                	continue;
                }
                replayCounter++;
                String component = op.getComponent();
                // A record of this package is deleted. For any other record the entity name is the
                // text after the last '.' minus its last 3 characters, e.g. "x.OrderXYZ" gives
                // "Order", and that entity's delegate finishes it only if it was in this sync.
                if (!component.equals(this.getMetaData().getName())) {
                    String entityName = component.substring(component.lastIndexOf('.') + 1);
                    entityName = entityName.substring(0, entityName.length() - 3);
                    if (!upperFirstMboNames.contains(entityName)) {
                        continue;
                    }
                    EntityDelegate ed = this.getEntityDelegate(entityName);
                    ed.finishRbsReplayInternal(op);
                } else {
                    op.delete();
                }
            }
        setDeletedReplayRowCount(replayCounter);
    }

    private boolean hasSyncParameters(String entityName) {
    	this.checkIfInitialized();
    	// True only when both the entity and its "<entity>SynchronizationParameters" delegate are
    	// registered; the delegate map keys are lower case.
    	return this.delegateMap.containsKey(entityName.toLowerCase())
               && this.delegateMap.containsKey((entityName + "SynchronizationParameters").toLowerCase());
    }
    
    // publication name as key, mbo names as value
    private Hashtable<String, Vector<String>> _publicationMBOs;
    
    private Hashtable<String, Vector<String>> getPublications() {
        // Built once from the metadata and then reused: each group maps to the names of its
        // entities.
        if (_publicationMBOs != null) {
            return _publicationMBOs;
        }
        
        _publicationMBOs = new Hashtable<String, Vector<String>>();
        DatabaseMetaData dmd = this.getMetaData();
        for (String pub : dmd.getSynchronizationGroups()) {
            Vector<String> v = new Vector<String>();
            for (EntityMetaData emd : dmd.getEntitiesBySynchronizationGroups(pub)) {
                v.add(emd.getName());
            }
            _publicationMBOs.put(pub, v);
        }
        
        return _publicationMBOs;
    }
    
    private Map<String,String> _tableMBOMap;
    private Map<String,String> getTableMBOMap() {
        // Table name to MBO name for every entity delegate, built once. syncProgress looks up the
        // table name wrapped in double quotes, so the lookup only matches when getTable() returns
        // the quoted form.
        if (_tableMBOMap == null) {
            _tableMBOMap = new HashMap<String,String>();
            for (ClassDelegate entityDelegate : this.delegateMap.values()) {
                if (entityDelegate instanceof EntityDelegate) {
                     EntityMetaData emd = (EntityMetaData)entityDelegate.getClassMetaData();
                    _tableMBOMap.put(emd.getTable(), emd.getName());
                }
            }
        }
        return _tableMBOMap;
    }
    
    private Map<String,String> _mboTableMap;
    private Map<String,String> getMBOTableMap() {
    	// Reverse of the table map: MBO name to table name, built once; getTableOrder reads it.
    	if (_mboTableMap == null) {
    		_mboTableMap = new HashMap<String,String>();
    		for (ClassDelegate entityDelegate : this.delegateMap.values()) {
    			if (entityDelegate instanceof EntityDelegate) {
    				EntityMetaData emd = (EntityMetaData)entityDelegate.getClassMetaData();
    				_mboTableMap.put(emd.getName(), emd.getTable());
    			}
    		}
    	}
    	return _mboTableMap;
    }
    
    /**
     * Builds the comma list of tables for the sync. Every MBO with a "pending" attribute also adds
     * its original-state table right after its own, and ChangeLogImpl's table always goes last.
     * Example: A (pending), ChangeLogImpl, B gives "tA,os(tA),tB,tChangeLog".
     */
    private String getTableOrder(String[] mboNames) {
    	StringBuilder result = new StringBuilder();
    	Map<String,String> mboTableMap = this.getMBOTableMap();
    	boolean hasChangeLogMbo = false;
    	for (int i=0; i<mboNames.length; i++) {
    		if (mboNames[i].equals("ChangeLogImpl")) {
				hasChangeLogMbo = true;
				continue;
			}
			if (result.length() != 0) {
				result.append(",");
			}

			String tableName = mboTableMap.get(mboNames[i]);
			result.append(tableName);
			
			EntityMetaData emd = this.metadata.getEntityMap().item(mboNames[i]);
			boolean enablePending = emd.tryGetAttribute("pending") != null;
			if (enablePending) {
				result.append(",");
				String tableNameOs = getOriginalStateTableName(emd.getTable());
				result.append(tableNameOs);
			}
			
    	}
    	
    	if (hasChangeLogMbo) {
    		result.append(",");
    		result.append(mboTableMap.get("ChangeLogImpl"));
    	}
    	return result.toString();
    }

    /**
     * Library sync observer that turns each progress callback into an ObjectSyncStatusData for the
     * status listener and records byte totals, first and last byte times and the last error.
     */
    private static class MyListener implements SyncObserver {
        private SyncStatusListener syncStatusListener;
        private com.sybase.persistence.Connection connection;
        
        private String[] mboNames;
        private Map<String,String> tableMBOMap;
        private String currentMBO;
        /**
         * Counts from the most recent progress callback only; each callback overwrites them.
         */
        private long receivedByteCount;
        private int receivedRowCount;
        private long sentByteCount;
        private int sentRowCount;
        
        /**
         * Sum of the byte counts seen across all progress callbacks, read after the sync for perf
         * counters and the trace.
         */
        private long totalReceivedBytes;
        private long totalSentBytes;
       
		private long firstByteSent;
		private long lastByteSent;

		private long firstByteReceived;
		private long lastByteReceived;
		
		/**
		 * The first send and receive times are recorded once; the last times are overwritten each
		 * time their state is reported.
		 */
		private boolean isFirstByteSentTimeSet;
		private boolean isFirstByteReceivedTimeSet;
		private int errorCode;
		private String errorMessage;

        public MyListener(SyncStatusListener syncStatusListener, com.sybase.persistence.Connection connection, 
        				String[] mboNames, Map<String,String> tableMBOMap) {
            if (syncStatusListener != null) {
                // With no listener, a DefaultStatusListener over a new context is used, so
                // progress calls always have a target.
                this.syncStatusListener = syncStatusListener;
            } else {
                this.syncStatusListener = new com.sybase.persistence.DefaultStatusListener(new com.sybase.persistence.SynchronizationContext());
            }
            this.mboNames = mboNames;
            this.tableMBOMap = tableMBOMap;
            this.connection = connection;
        }

        long getTotalReceivedBytes() {
        	return this.totalReceivedBytes;
        }
        
        long getTotalSentBytes() {
        	return this.totalSentBytes;
        }
        
        public long getFirstByteSent() {
			return firstByteSent;
		}

        public long getLastByteSent() {
			return lastByteSent;
		}

        public long getFirstByteReceived() {
			return firstByteReceived;
		}

        public long getLastByteReceived() {
			return lastByteReceived;
		}
        
        public int getErrorCode() {
			return errorCode;
		}
        
        public String getErrorMessage() {
			return errorMessage;
		}
        
        
		@Override
        public boolean syncProgress(int syncStatusState, SyncResult result) {
            // When the result has no current table, the previous MBO name is kept.
            String tableName = result.getCurrentTableName();
            if (tableName != null) {
            	currentMBO = this.tableMBOMap.get("\"" + tableName + "\"");
            }
            
            // map the UltraLite sync state to the object sync status
            int state = 0;
			// States outside 0 to 14 leave the value 0. The send times are taken at states 2 and
			// 5, the receive times at 7 and 9, and state 14 records the stream error message.
			switch (syncStatusState) {
				case 0:
					state = SyncStatusState.SYNC_STARTING;
					break;
				case 1:
					state = SyncStatusState.SYNC_CONNECTING;
					break;
				case 2:
					if (!isFirstByteSentTimeSet) {
						firstByteSent = System.currentTimeMillis();
						isFirstByteSentTimeSet = true;
					}
					state = SyncStatusState.APPLICATION_SYNC_SENDING_HEADER;
					break;
				case 3:
					state = SyncStatusState.APPLICATION_DATA_UPLOADING;
					break;
				case 4:
					state = SyncStatusState.APPLICATION_SENDING_DATA;
					break;
				case 5:
					lastByteSent = System.currentTimeMillis();
					state = SyncStatusState.APPLICATION_DATA_UPLOADING_DONE;
					break;
				case 6:
					state = SyncStatusState.APPLICATION_SYNC_RECEIVING_UPLOAD_ACK;
					break;
				case 7:
					if (!isFirstByteReceivedTimeSet) {
						firstByteReceived = System.currentTimeMillis();
						isFirstByteReceivedTimeSet = true;
					}
					state = SyncStatusState.APPLICATION_DATA_DOWNLOADING;
					break;
				case 8:
					state = SyncStatusState.APPLICATION_RECEIVING_DATA;
					break;
				case 9:
					lastByteReceived = System.currentTimeMillis();
					state = SyncStatusState.APPLICATION_SYNC_COMMITTING_DOWNLOAD;
					break;
				case 10:
					state = SyncStatusState.APPLICATION_SYNC_CANCELLED;
					break;
				case 11:
					state = SyncStatusState.APPLICATION_DATA_DOWNLOADING_DONE;
					break;
				case 12:
					state = SyncStatusState.APPLICATION_SYNC_DISCONNECTING;
					break;
				case 13:
					state = SyncStatusState.SYNC_DONE;
					break;
				case 14:
					errorMessage = result.getStreamErrorMessage();
					state = SyncStatusState.APPLICATION_SYNC_ERROR;
					break;
				default:
					break;
            }
			this.receivedByteCount = result.getReceivedByteCount();
			this.receivedRowCount = result.getReceivedRowCount();
			this.sentByteCount = result.getSentByteCount();
			this.sentRowCount = result.getSentRowCount();

			// Totals add up the counts of every callback; the per-call fields keep only the latest
			// values.
			this.totalReceivedBytes += receivedByteCount;
        	this.totalSentBytes += sentByteCount;
			this.errorCode = result.getStreamErrorCode();

			// The listener's boolean result is returned to the library unchanged.
			return this.syncStatusListener.objectSyncStatus(
					new ObjectSyncStatusData(state, this.connection, this.currentMBO, 
							this.mboNames, this.receivedByteCount, this.receivedRowCount, 
							this.sentByteCount, this.sentRowCount));
        }

    }

    /** {@inheritDoc} */
    @Override
	public void beginOnlineLogin(String userName, String password) {
		// Always throws; only the blocking onlineLogin is supported.
		throw new UnsupportedOperationException(
				"RBS dose not suppport async online login now.");
	}
    
    @Override
    public boolean onlineLogin(String userName, String password) {
        this.checkIfInitialized();
        // Under the delegate lock it stores the credentials, runs an "initialSync" sync, saves
        // them and reports success. Any failure comes out as an exception, so a return always
        // gives true.
        synchronized (this) {
            setSynchronizationProfileAndPersonalizationParameter(userName, password);
            synchronize("initialSync", null, null);

            saveAuthentication(userName, password);
            this.getCallbackHandler().onLoginSuccess();
        }
        return true;
    }

    @Override
    public int getSubscriptionStatus() {
        // Reports only the in-memory flag; nothing is read from the server.
        if (mSubscribed) {
            return SubscriptionStatus.SUBSCRIBE_SUCCESS;
        } else {
            return SubscriptionStatus.NO_SUBSCRIPTION;
        }
    }

    @Override
    protected void startDatabaseService() {
        // Double-checked start: the queue listener is set and the background thread is created and
        // started at most once for this delegate.
        if (!serviceStarted) {
            synchronized (this) {
                if (!serviceStarted) {
                    // Incoming queue messages go to a MessageListenerImpl bound to this delegate.
                    this.getQueueConnection().setListener(new MessageListenerImpl(this));
                    serviceStarted = true;
    		    	if (BGSyncThread == null) {
    		    		BGSyncThread = new BackgroundSynchronizationThread();
    		    		BGSyncThread.start();
    		    	}
                }
            }
        }

    }

    @Override
    public void recover() {
    }

    @Override
    public void subscribe() {
        checkIfInitialized();
        initialSync();
        this.mSubscribed = true;
    }

    /**
     * Runs at most two "initialSync" syncs, each only while the key generator still reports that
     * one is needed. Example: still needed after the first round gives a second; not needed at the
     * start gives none and returns false.
     */
    private boolean initialSync() {
        boolean syncDone = false;
        this.checkIfInitialized();
        synchronized (this) {
            int _limit = 2;
            for (int _index = 1; _index <= _limit; _index++) {
                boolean _sync = false;
                // The flag starts false, so this equals initSync() of the key generator.
                _sync = _sync || RbsKeyGenerator.getInstance(this.fullPackageName).initSync();
                if (!_sync) {
                    break;
                }
                this.synchronize("initialSync", null, null);
                syncDone = true;
            }
            return syncDone;
        }
    }

    @Override
    public void unsubscribe() {
        this.checkIfInitialized();
        com.sybase.collections.StringList sqls = new com.sybase.collections.StringList();

        String entityName;
        String tableName;
        EntityDelegate entityDelegate;
        EntityMetaDataEx emd;
        // Only the LogRecordImpl, "_pq" and SISSubscription entity tables are emptied locally, all
        // in one batch on a write connection.
        for (ClassDelegate delegate : this.delegateMap.values()) {
            if (!(delegate instanceof EntityDelegate)) {
                continue;
            }
            entityDelegate = (EntityDelegate)delegate;
            emd = (EntityMetaDataEx)entityDelegate.getClassMetaData();
            entityName = emd.getName();
            tableName = emd.getTable();
            if (entityName.equals("LogRecordImpl") || entityName.endsWith("_pq") || entityName.equals("SISSubscription")) {
                sqls.add("DELETE FROM " + " " + tableName);
            }
        }

        com.sybase.persistence.ConnectionWrapper _conn = this.acquireDBWriteConnection();
        try {
            DatabaseBase.executeBatchSQLs(_conn, sqls);
        } finally {
            if (_conn != null) {
                this.releaseDBConnection();
            }
        }

        // The local delete runs before the "unsubscribe" sync, and the flag is cleared only after
        // that sync returns without an exception.
        this.synchronize("unsubscribe");
        this.mSubscribed = false;
    }

	@Override
	public void synchronize() {
		// All non-system groups, without context or listener.
		StringBuilder sb = getNonSystemSynchronzationGroupCommaSeperated();
		synchronize(sb.toString());
	}

	@Override
	public void synchronize(String synchronizationGroups) {

		// A null argument again means all non-system groups.
		if (synchronizationGroups == null) {
			synchronizationGroups = getNonSystemSynchronzationGroupCommaSeperated().toString();
		}
		
		synchronizeWithCallback(synchronizationGroups, null, null, null);
	}

	private StringBuilder getNonSystemSynchronzationGroupCommaSeperated() {
		DatabaseMetaData dmd = this.getMetaData();
		// Joined with "," and no spaces, e.g. system, g1, g2 gives "g1,g2"; an empty string if
		// every group is a system group.
		StringBuilder sb = new StringBuilder();
		boolean first = true;

		for (String pub : dmd.getSynchronizationGroups()) {
			// sync all except system related mbo
			if (isSystemSynchronizationGroup(pub)) {
				continue;
			}

			if (first) {
				first = false;
			} else {
				sb.append(",");
			}
			sb.append(pub);
		}
		return sb;
	}
    
	private boolean isSystemSynchronizationGroup(String syncGroup) {
		// Case-insensitive check of the three names this class syncs itself.
		if (syncGroup.equalsIgnoreCase("system") || syncGroup.equalsIgnoreCase("initialSync") || syncGroup.equalsIgnoreCase("unsubscribe")) {
			return true;
		} else {
			return false;
		}
	}

    @Override
    public void suspendSubscription() {
        // RBS packages cannot suspend or resume; both calls always throw.
        throw new UnsupportedOperationException("RBS implementation dose not support suspendSubscription operation");
    }

    @Override
    public void resumeSubscription() {
        throw new UnsupportedOperationException("RBS implementation dose not support resumeSubscription operation");
    }

	@Override
    public void submitPendingOperations() {
        // null is passed on to the one-argument overload.
        this.submitPendingOperations(null);
    }

    @Override
    public void loginToSync(String username, String password) {
		// Saves the credentials and then runs the initial sync if one is needed; after that it
		// saves the authentication. Otherwise it tries offline login and goes online only if that
		// fails.
		try {
			checkIfInitialized();
			synchronized (this) {
		        getSynchronizationProfile().setUserName(username);
		        getSynchronizationProfile().setPassword(password);
			    
		        getPersonalizationParameters().setUsername(username);
		        getPersonalizationParameters().setPassword(password);
		        getPersonalizationParameters().saveUserNamePassword();
		        if (this.initialSync()) {
		            saveAuthentication(username, password);
				} else if (!offlineLogin(username, password)) {
					this.onlineLogin(username, password);
				}
			}
		} catch (com.sybase.persistence.SynchronizeException ex) {
			// The failure callback is skipped when the message has
			// INVALID_MOBILINK_ID_OR_PASSWORD; the exception is rethrown either way.
			if (ex.getMessage().indexOf("INVALID_MOBILINK_ID_OR_PASSWORD") == -1) {//REM_INVALID_MBSRVLNK_USER
			this.getCallbackHandler().onLoginFailure();
			}
			throw ex;
		}
    }

    @Override
    public int getSchemaVersion() {
        // Fixed schema version for this delegate.
        return 2;
    }

    @Override
    public void closeDBConnection() {
    	this.checkIfInitialized();
    	synchronized (this) {
    		// Clears the lock manager's payload and drops it under the delegate lock; a second
    		// call finds null and does nothing.
    		if (lockManager != null) {
    			lockManager.clearPayload();
    			lockManager = null;
    		}
    	}
    }

    @Override
    public com.sybase.sup.client.mbs.QueueConnection getQueueConnection() {
        // Double-checked lazy creation: one QueueConnectionImpl per delegate, from the connection
        // profile and full package name.
        if (_queueConnection == null) {
            synchronized (this) {
                if (_queueConnection == null) {
                    _queueConnection = new QueueConnectionImpl(this.getConnectionProfile(), this.getFullPackageName());
                }
            }
        }
        return _queueConnection;
    }

    @Override
    public void deleteDatabase() {
        this.checkIfInitialized();
        synchronized (this) {
            // Sync-parameter delegates and personalization parameters are reset first; the file is
            // deleted only if it exists, after its connection is closed.
            for (ClassDelegate classDelegate : this.delegateList) {
                if (classDelegate instanceof SyncParamEntityDelegate) {
                    SyncParamEntityDelegate entityDelegate = (SyncParamEntityDelegate)classDelegate;
                    entityDelegate.reset();
                }
            }

            if (this.getPersonalizationParameters() != null) {
                this.getPersonalizationParameters().reset();
            }

            if (DatabaseBase.databaseExists(DSI)) {
                this.closeDBConnection();
                DatabaseBase.deleteDatabase(DSI);
            }

            // Marked as not created even when no database file existed.
            this.databaseCreated = false;
        }
    }

    @Override
    public long generateId() {
		this.checkIfInitialized();
        // Surrogate keys come from the key generator of this package.
        return RbsKeyGenerator.getInstance(this.fullPackageName).generateSurrogateKey();
    }
    
    private String _remoteId = null;
    @Override
    protected String getRemoteId() {
    	// Cached once found. The value "." counts as no id and is not cached; it returns null, as
    	// does any exception, which is logged.
    	try {
    		if (_remoteId != null) {
    			return _remoteId;
    		}

    		GenericList<RbsKeyGenerator> keys = RbsKeyGenerator.getInstance(this.fullPackageName).findAll();

    		if (keys.size() > 0) {
    			String remoteId = keys.get(0).getRemoteId();
        		if (!".".equals(remoteId)) {
        			_remoteId = remoteId;
        		}
        	}
    		
    		return _remoteId;
    	} catch (Exception e) {
    		Log.d(RbsDatabaseDelegate.class.getName(), "getRemoteId", e);
    	}
    	return null;
	}
	
    
    @Override
    protected com.sybase.collections.StringList getCreatePublicationStatement() {
        com.sybase.collections.StringList statements = new com.sybase.collections.StringList();
        StringBuilder createPublications = null;
        
        // One statement per group, e.g. create publication "g1"( table t1, table os(t1), table
        // t2). Original-state tables are added only for pending-enabled entities that are not
        // system entities.
        for (String synchronizationGroup : this.metadata.getSynchronizationGroups()) {
        	createPublications = new StringBuilder();
        	createPublications.append(String.format("create publication \"%s\"", synchronizationGroup));
        	// create publication pubName (table TableName, table O__TableName)
        	createPublications.append("(");
	        boolean first = true;
	        for (EntityMetaData emd : this.metadata.getEntitiesBySynchronizationGroups(synchronizationGroup)) {
	        	if (first) {
	        		first = false;
	        	} else {
	        		createPublications.append(",");
	        	}
	        	
	        	createPublications.append(" table ");
	        	createPublications.append(emd.getTable());
	        	
				boolean enablePending = emd.tryGetAttribute("pending") != null;
				if (enablePending && !this.isSystemEntity(emd)) { // skip os table if mbo is system mbo
			    	createPublications.append(", table ");
			    	String tableNameOs =getOriginalStateTableName(emd.getTable());
			    	createPublications.append(tableNameOs);
				}
	        }
	        createPublications.append(")");
	        
	        statements.add(createPublications.toString());
        }
        return statements;
    }
    
	@Override
	void createTableSynchronizedConstraint(StringBuffer createTableSql,
			boolean synchronizeDownload, boolean localTable) {
		// Download-only takes precedence over local; when neither applies the table gets no
		// synchronize clause.
		if (synchronizeDownload) {
        	createTableSql.append(",synchronize download");
        } else if (localTable) {
        	createTableSql.append(",synchronize off");
        }
		
	}

}
