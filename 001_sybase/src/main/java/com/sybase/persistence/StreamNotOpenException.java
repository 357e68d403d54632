package com.sybase.persistence;

/**
 * This exception indicates attempting to operate on an nonexistent open stream.
 */
public class StreamNotOpenException extends PersistenceException {

    private static final long serialVersionUID = -2624007122771474716L;

    /**
     * This exception indicates attempting to operate on an nonexistent open stream.
     */
    public static final int STREAM_NOT_OPEN = 23000;

    public StreamNotOpenException(int errorCode) {
		super(errorCode);
	}

    /**
     * Keeps the cause; the error code is passed through unchecked, as STREAM_NOT_OPEN is not
     * enforced here.
     */
    public StreamNotOpenException(int errorCode, Throwable t) {
        super(errorCode, t);
    }

	public StreamNotOpenException(int errorCode, String msg) {
		super(errorCode, msg);
	}
}
