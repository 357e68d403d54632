package com.sybase.persistence;

import com.sybase.collections.GenericList;

/**
 * The SychronizationRequest object encapsulates information on specific
 * synchronization request.
 */
public class SynchronizationRequest {
    private GenericList<SynchronizationGroup> syncGroups;
    /**
     * The no-argument constructor leaves status and mode at 0, which means INACTIVE and
     * UPLOADONLYSYNC, not FULLSYNC; groups and context stay null.
     */
    private int syncReqStatus;
    /**
     * Status and mode constants share the values 0 to 2, so an int alone does not say which set it
     * belongs to; keep the two fields apart.
     */
    private int syncReqMode;
    private java.lang.Object userContext;
    /**
     * Null unless set; nothing in this class calls it.
     */
    private SyncStatusListener _syncStatusListener = null;
	
	/**
	 * Indicates that the synchronizationRequest is currently at INACTIVE status
	 *
	 */
	public static final int INACTIVE = 0;
	/**
	 * Indicates that the synchronizationRequest is currently at QUEUED status
	 *
	 */
	public static final int QUEUED = 1;
	/**
	 * Indicates that the synchronizationRequest is currently at CANCELLED status
	 *
	 */
	public static final int CANCELLED = 2;
	/**
	 * Indicates that the synchronizationRequest is currently at ACTIVE status
	 *
	 */
	public static final int ACTIVE = 3;
	
	/**
	 * Indicates that the synchronizationRequest should only perform upload phase of sync
	 *
	 */
	public static final int UPLOADONLYSYNC = 0;
	/**
	 * Indicates that the synchronizationRequest can be used to launch any type of sync
	 *
	 */
	public static final int FULLSYNC = 1;
	/**
	 * Indicates that the synchronizationRequest should be used to launch a delayed (asynchronous) download sync
	 *
	 */
	public static final int ASYNCLASTDOWNLOAD = 2;
    /**
     * Default constructor for SynchronizationRequest;
     */
	public SynchronizationRequest() {
	}
	
    /**
     * Constructor for SynchronizationRequest; the request starts INACTIVE.
     * @param sgs
     * @param context
     * @param syncMode
     */
	public SynchronizationRequest(GenericList<SynchronizationGroup> sgs, java.lang.Object context, int syncMode) {
		// The list is stored by reference, not copied.
		syncGroups = sgs;
		userContext = context;
		syncReqStatus = INACTIVE;
		syncReqMode = syncMode;
	}
    /**
     * Get syncReqGroups on the SynchronizationRequest.
     * @return a SynchronizationGroups
     */
    public GenericList<SynchronizationGroup> getSyncReqGroups() {
        return this.syncGroups;
    }
    
    /**
     * Set syncReqGroups on the SynchronizationRequest.
     * @param sgs
     */
    public void setSyncReqGroups(GenericList<SynchronizationGroup> sgs) {
        this.syncGroups = sgs;
    }
    
    /**
     * Get syncReqStatus on the SynchronizationRequest. 
     * @return a int of status.
     */
    public int getSyncReqStatus() {
        return this.syncReqStatus;
    }
    
    /**
     * Set syncReqStatus on the SynchronizationRequest.
     * @param status
     */
    public void setSyncReqStatus(int status) {
        // Any int is accepted; no transition order between INACTIVE, QUEUED, ACTIVE and CANCELLED
        // is checked here.
        this.syncReqStatus = status;
    }

    /**
     * Get the user-defined context associated with the synchronizationRequest
     * @return User context
     */
    public java.lang.Object getContext() {
    	return this.userContext;
    }
    
    /**
     * Set the user-defined context for the synchronizationRequest
     * @param context
     */
    public void setContext(java.lang.Object context) {
    	this.userContext = context;
    }

    /**
     * Get the type of sync that should be participated in by the synchronizationRequest
     * @return int representing the UPLOADONLYSYNC, FULLSYNC, or ASYNCLASTDOWNLOAD
     */
    public int getSyncReqMode() {
    	return this.syncReqMode;
    }
    
    /**
     * Set the type of Sync that the synchronizationRequest will participate in.
     * @param syncMode
     */
    public void setSyncReqMode(int syncMode) {
    	this.syncReqMode = syncMode;
    }
    
    public SyncStatusListener getSyncStatusListener() {
        return this._syncStatusListener;
    }

    public void setSyncStatusListener(SyncStatusListener value) {
        this._syncStatusListener = value;
    }
 }
