package com.sybase.sup.admin.exception;

/**
 * Checked exception of the data export: a failure to collect or format the data, with the failure
 * that caused it.
 */
public class SUPATException extends Exception {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/**
	 * Instantiates a new SUPAT exception.
	 * 
	 * @param cause
	 *            the cause
	 */
	public SUPATException(Throwable cause) {
		super(cause);
	}
}
