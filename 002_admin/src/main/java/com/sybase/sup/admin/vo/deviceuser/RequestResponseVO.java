package com.sybase.sup.admin.vo.deviceuser;

import java.io.Serializable;

/**
 * Response class for deviceID and error code.
 *
 */
public class RequestResponseVO implements Serializable {

    /**
     * This has the same value and fields as ResponseVO. Serialized data names the class, so one
     * cannot be read back as the other.
     */
    private static final long serialVersionUID = 2247923998993996459L;
    protected int deviceID;
    /**
     * errorCode reads 0 when never set.
     */
    protected int errorCode;
    protected String errorMessage;

    public RequestResponseVO() {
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
