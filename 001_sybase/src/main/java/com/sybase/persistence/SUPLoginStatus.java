package com.sybase.persistence;

/**
 * Supported by Mobile Business Object classes.
 * Possible status states of MBOs involved with the Online Login requests
 */
public class SUPLoginStatus {
	/**
	 * Indicates the request has been submitted succesfully.
	 */
	public static final int SUPLoginSuccess		= 0;
	/**
	 * Indicates the request failed completely.
	 */
	public static final int SUPLoginFailure		= 1;
	/**
	 * The request has been submitted, but did not acknowledge.
	 */
	public static final int SUPLoginPending		= 2;
}
