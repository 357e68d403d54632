package com.sybase.persistence;

/**
 * This exception indicates attempting to start or stop an operation which needs to close a previously opened for writing stream.
 */
public class StreamNotClosedException extends PersistenceException {

    private static final long serialVersionUID = -249352272260520933L;

    /**
     * This exception indicates attempting to start or stop an operation which needs to close a previously opened for writing stream.
     */
    public static final int STREAM_NOT_CLOSED = 22900;

    /**
     * The code is passed through unchecked; STREAM_NOT_CLOSED is the value meant for this
     * exception but is not enforced here.
     */
    public StreamNotClosedException(int errorCode) {
		super(errorCode);
	}

	public StreamNotClosedException(int errorCode, String msg) {
		super(errorCode, msg);
	}
}
