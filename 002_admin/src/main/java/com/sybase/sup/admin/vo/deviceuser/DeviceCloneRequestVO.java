package com.sybase.sup.admin.vo.deviceuser;

import java.io.Serializable;

/**
 * Has the same fields as CloneRequestVO. The ints default to 0, so an unset existingDeviceID or
 * expirationHours reads as 0.
 */
public class DeviceCloneRequestVO implements Serializable {

    /**
     * Shares its value with CloneRequestVO. The class names differ, so serialized forms of the two
     * classes do not mix.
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
