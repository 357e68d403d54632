package com.sybase.sup.admin.vo.deviceuser;

import java.io.Serializable;

/**
 * Request data for cloning a device for a user. The int fields default to 0, so an unset
 * existingDeviceID or expirationHours cannot be told apart from an explicit 0.
 */
public class CloneRequestVO implements Serializable {

    /**
     * Same value as in DeviceCloneRequestVO. Java serialization also checks the class name, so the
     * two classes are still not interchangeable.
     */
    private static final long serialVersionUID = 2144019497505105816L;
    protected String userName;
    protected int existingDeviceID;
    protected String activationCode;
    protected int expirationHours;

    /**
     * Gets the value of the userName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Sets the value of the userName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setUserName(String value) {
        userName = value;
    }

    /**
     * Gets the value of the existingDeviceID property.
     * 
     */
    public int getExistingDeviceID() {
        return existingDeviceID;
    }

    /**
     * Sets the value of the existingDeviceID property.
     * 
     */
    public void setExistingDeviceID(int value) {
        existingDeviceID = value;
    }

    /**
     * Gets the value of the activationCode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getActivationCode() {
        return activationCode;
    }

    /**
     * Sets the value of the activationCode property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setActivationCode(String value) {
        activationCode = value;
    }

    /**
     * Gets the value of the expirationHours property.
     * 
     */
    public int getExpirationHours() {
        return expirationHours;
    }

    /**
     * Sets the value of the expirationHours property.
     * 
     */
    public void setExpirationHours(int value) {
        expirationHours = value;
    }
}
