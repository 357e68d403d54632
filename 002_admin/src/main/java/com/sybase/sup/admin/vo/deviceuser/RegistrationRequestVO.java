package com.sybase.sup.admin.vo.deviceuser;

import java.io.Serializable;

/**
 * Request for user to get activation code with expiration.
 *
 */
public class RegistrationRequestVO implements Serializable {

    private static final long serialVersionUID = -6071020218743166738L;
    protected String userName;
	protected String activationCode;
	/**
	 * Reads 0 when unset, and the setter accepts any int, including negatives.
	 */
	protected int expirationHours;

    /**
     * Declared explicitly, so adding another constructor does not remove the no-arg form.
     */
    public RegistrationRequestVO() {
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
