package com.sybase.sup.admin.vo.deviceuser;

import java.io.Serializable;

/**
 * Response class for deviceID and error code.
 *
 */
public class ResponseVO implements Serializable {

    /**
     * This is the same value as RequestResponseVO. Serialized data still names the class, so the
     * two are not interchangeable.
     */
    private static final long serialVersionUID = 2247923998993996459L;
    protected int deviceID;
	protected int errorCode;
	protected String errorMessage;

    /**
     * Declared explicitly, so adding another constructor does not remove the no-arg form.
     */
    public ResponseVO() {
    }

	/**
	  @return the deviceID
	*/

	public int getDeviceID() {
		return deviceID;
	}

	/**
	  @param value the deviceID to set
	*/

	public void setDeviceID(int value) {
		this.deviceID = value;
	}

	/**
	  @return the errorCode
	*/

	public int getErrorCode() {
		return errorCode;
	}

	/**
	  @param value the errorCode to set
	*/

	public void setErrorCode(int value) {
		this.errorCode = value;
	}

	/**
	  @return the errorMessage
	*/

	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	  @param value the errorMessage to set
	*/

	public void setErrorMessage(String value) {
		this.errorMessage = value;
	}
}
