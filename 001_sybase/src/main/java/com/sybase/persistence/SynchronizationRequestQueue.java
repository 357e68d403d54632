/*
 * FIFO queue of SynchronizationRequest objects guarded by the instance monitor: producers enqueue,
 * a consumer blocks in peek until work can proceed and then dequeues; freeze holds processing back
 * until thaw, and the resumed-sync flag releases peek even when the queue is frozen or empty.
 */
package com.sybase.persistence;

import android.util.Log;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class SynchronizationRequestQueue {

	private List<SynchronizationRequest> reqQueue = new LinkedList<SynchronizationRequest>();
	private boolean _freezed = false;
	private boolean _runResumedSync = false;

	public synchronized void freeze() {
		_freezed = true;
	}

	public synchronized void thaw() {
		_freezed = false;
		notifyAll();
	}

	public synchronized void enqueue(SynchronizationRequest request) {
		reqQueue.add(request);
		
		// Alert the synchronization thread
		if (reqQueue.size() == 1) {
			notifyAll();
		}
	}

	/**
	 * Returns the oldest request, or null when empty; freeze does not affect it.
	 */
	public synchronized SynchronizationRequest dequeue() {
		if (reqQueue.size() != 0) {
			return reqQueue.remove(0);
		}

		return null;
	}
	
	public synchronized boolean isFreezed() {
		return _freezed;
	}

	public synchronized boolean getRunResumedSync() {
		return _runResumedSync;
	}
	
	public synchronized void setRunResumedSync(boolean value) {
		_runResumedSync = value;
		// Wakes waiters in peek, for which a set flag ends the wait.
		notifyAll();
	}
	
	// Blocks until a request can be processed or a resumed sync is flagged; false if interrupted
	public synchronized boolean peek() {
		boolean doWait = false;
		do {
			try {
				if (true == (doWait = _runResumedSync)) {
					break;
				}

				// Rechecked after every wakeup, so a spurious or unrelated notify only loops back
				// into wait.
				if (doWait = (isFreezed() || reqQueue.size() == 0)) {
					wait();
				}
			} catch (InterruptedException ie) {
				Log.d(SynchronizationRequestQueue.class.getName(), "peek", ie);
				return false;
			}
		} while (doWait);

		return true;
	}

	public synchronized int size() {
		return reqQueue.size();
	}

	/**
	 * Returns an iterator over the live list rather than a copy, without taking the lock;
	 * copyRequestsTo copies while holding it.
	 */
	public ListIterator<SynchronizationRequest> getRequestIterator() {
		return reqQueue.listIterator();
	}

	public synchronized void clear() {
		reqQueue.clear();
	}

	public synchronized void copyRequestsTo(Collection<SynchronizationRequest> collection) {
		collection.addAll(reqQueue);
	}

}
