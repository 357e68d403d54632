package com.sybase.sup.admin.vo.deviceuser;

import java.io.Serializable;

/**
 * Request for user to re-register device with an existing device ID.
 *
 */
public class ReregistrationRequestVO implements Serializable {

	private static final long serialVersionUID = -62690578552210220L;
	protected String userName;
	/**
	 * Reads 0 when unset, which looks the same as a device ID of 0.
	 */
	protected int existingDeviceID;
	protected String activationCode;
	/**
	 * As in RegistrationRequestVO, this reads 0 when unset and accepts any int.
	 */
	protected int expirationHours;
	
	public ReregistrationRequestVO() {
	}

	/**
	  @return the userName
	*/
	public String getUserName() {
		return userName;
	}

	/**
	  @param value the userName to set
	*/
	public void setUserName(String value) {
		this.userName = value;
	}

	/**
	  @return the existingDeviceID
	*/
	public int getExistingDeviceID() {
		return existingDeviceID;
	}

	/**
	  @param value the existingDeviceID to set
	*/
	public void setExistingDeviceID(int value) {
		this.existingDeviceID = value;
	}

	/**
	  @return the activationCode
	*/
	public String getActivationCode() {
		return activationCode;
	}

	/**
	  @param value the activationCode to set
	*/
	public void setActivationCode(String value) {
		this.activationCode = value;
	}

	/**
	  @return the expirationHours
	*/
	public int getExpirationHours() {
		return expirationHours;
	}

	/**
	  @param value the expirationHours to set
	*/
	public void setExpirationHours(int value) {
		this.expirationHours = value;
	}

}
