package com.sybase.persistence;

/**
 * Supported by Mobile Business Object classes.
 * Contains attributes which support online login requests and their results.
 */
public class SUPOnlineLoginStatus {
	private int __code;
	private String __message;
	/**
	 * Starts as SUPLoginPending, so a new object reads as pending until setStatus is called; code
	 * starts at 0 and message at null.
	 */
	private int __status = SUPLoginStatus.SUPLoginPending;
	
	/**
	 * The result code.
	 */
	public int getCode() {
		return this.__code;
	}
	/**
	 * The result code.
	 */
	public void setCode(int value) {
		this.__code = value;
	}
	
	/**
	 * The login result message.
	 */
	public String getMessage() {
		return this.__message;
	}
	/**
	 * The login result message.
	 */
	public void setMessage(String value) {
		this.__message = value;
	}
	
	/**
	 * Indicates current status within the lifecycle of this MBO.
	 */
	public int getStatus() {
		return this.__status;
	}
	/**
	 * Indicates current status within the lifecycle of this MBO.
	 */
	public void setStatus(int value) {
		this.__status = value;
	}
	
	
	/**
	 * A new object prints as [code=0];[message=null];[status=2].
	 */
	public String toString() {
		return "[code=" + this.__code + "];[message=" + this.__message + "];[status=" + this.__status + "]";
	}
}
