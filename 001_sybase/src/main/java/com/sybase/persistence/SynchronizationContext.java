package com.sybase.persistence;

/**
 * SynchronizationContext provides user-defined context to be passed between sync initiation and status method
 *
 */
public class SynchronizationContext {
	/**
	 * Under the no-argument constructor every field starts at 0 or null.
	 */
	private int _syncStatus;
	private Object _context;
	private Exception _exception;
	private int _errorCode;
	private String _errorMessage;
	private long _sentBytes;
	private long _sentRows;
	private long _receivedBytes;
	private long _receivedRows;
	
	public SynchronizationContext() {		
	}
	
	/**
	 * Creates a new SynchronizationContext with the given status and user context
	 * @param syncStatus The synchronization status
	 * @param context User-defined context
	 * @param exception Exception that occurred during this step
	 */
	public SynchronizationContext(int syncStatus, Object context, Exception exception) {
		// Error code, error message and the four counters are left at 0 or null; the exception is
		// stored as given and may be null.
		this._syncStatus = syncStatus;
		this._context = context;
		this._exception = exception;
	}
	
	
	/**
	 * Returns the synchronization status of the object.
	 */
	public int getStatus() {
		return this._syncStatus;
	}
	
	/**
	 * Set the synchronization status
	 */
	public void setStatus(int syncStatus) {
		// Stores any int without range checks.
		this._syncStatus = syncStatus;
	}
	
	/**
	 * User defined context for a synchronization operation.
	 * 
	 * @return User context
	 */
	public Object getUserContext() {
		return this._context;
	}
	
	/**
	 * User defined context for a synchronization operation.
	 * 
	 * @param context User context
	 */
	public void setUserContext(Object context) {
		// The context object is held by reference and returned as is.
		this._context = context;
	}
	
	/**
	 * Getting last exception returned by the synchronization operation.
	 */
	public Exception getException() {
		return this._exception;
	}
	
	/**
	 * Setting last exception returned by the synchronization operation.
	 */
	public void setException(Exception exception) {
		this._exception = exception;
	}
	
	/**
	 * Amount of data sent so far, in bytes
	 */
	public long getSentBytes() {
		return this._sentBytes;
	}
	
	/**
	 * Set amount of data sent so far, in bytes
	 * @param sentBytes
	 */
	public void setSentBytes(long sentBytes) {
		// Counters are stored as given; this object never adds to them, so the caller supplies
		// running totals.
		this._sentBytes = sentBytes;
	}
	
	/**
	 * Amount of data sent so far, in rows
	 */
	public long getSentRows() {		
		return this._sentRows;
	}
	
	/**
	 * Set amount of data sent so far, in rows
	 * @param sentRows
	 */
	public void setSentRows(long sentRows) {
		this._sentRows = sentRows;
	}
	
	/**
	 * Amount of data received so far, in bytes
	 */
	public long getReceivedBytes() {
		return this._receivedBytes;
	}
	
	/**
	 * Set amount of data received so far, in bytes
	 * @param receivedBytes
	 */
	public void setReceivedBytes(long receivedBytes) {
		this._receivedBytes = receivedBytes;
	}
	
	/**
	 * Amount of data received so far, in rows
	 */
	public long getReceivedRows() {
		return this._receivedRows;
	}
	
	/**
	 * Set amount of data received so far, in rows
	 * @param receivedRows
	 */
	public void setReceivedRows(long receivedRows) {
		this._receivedRows = receivedRows;
	}
	
	/**
	 * The error code that is passed to clientSync()'s status callback during sync process.
	 */
	public int getErrorCode() {
		return this._errorCode;
	}
	
	/**
	 * Sets the error code that is passed to clientSync()'s status callback during sync process.
	 * @param errorCode
	 */
	public void setErrorCode(int errorCode) {
		// Independent of the stored exception: setting one leaves the other unchanged.
		this._errorCode = errorCode;
	}
	
	/**
	 * The error message that is passed to clientSync()'s status callback during sync process.
	 */
	public String getErrorMessage() {
		return this._errorMessage;
	}
	
	/**
	 * Sets the error message that is passed to clientSync()'s status callback during sync process.
	 * @param errorMessage
	 */
	public void setErrorMessage(String errorMessage) {
		this._errorMessage = errorMessage;
	}
}
