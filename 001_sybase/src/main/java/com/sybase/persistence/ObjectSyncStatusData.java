package com.sybase.persistence;

/**
 * Progress of a synchronization as reported to a SyncStatusListener: the state (a SyncStatusState
 * value) and the counts so far.
 */
public class ObjectSyncStatusData {
	private int _state;
	private long _receivedByteCount;
	private int _receivedRowCount;
	private long _sentByteCount;
	private int _sentRowCount;

	public ObjectSyncStatusData(int state, Connection connection, String currentMBO, String[] mboNames,
			long receivedByteCount, int receivedRowCount, long sentByteCount, int sentRowCount) {
		_state = state;
		_receivedByteCount = receivedByteCount;
		_receivedRowCount = receivedRowCount;
		_sentByteCount = sentByteCount;
		_sentRowCount = sentRowCount;
	}

	public int getSyncStatusState() {
		return _state;
	}

	public long getReceivedByteCount() {
		return _receivedByteCount;
	}

	public int getReceivedRowCount() {
		return _receivedRowCount;
	}

	public long getSentByteCount() {
		return _sentByteCount;
	}

	public int getSentRowCount() {
		return _sentRowCount;
	}
}
