package com.sybase.sup.admin.vo.deviceuser;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Info class for return device information (device properties).
 *
 */
public class UserDeviceVO implements Serializable {

    /**
     * This has the same value and fields as MBSPropertiesVO, but serialized data names the class,
     * so the two do not read each other's data. toString() is Object's, which gives only the class
     * name and hash.
     */
    private static final long serialVersionUID = 5866941107772065136L;
    protected String userName;
    protected String deviceType;
    protected String deviceModel;
    /**
     * deviceID, deviceStatus and pendingItems read 0 when never set.
     */
    protected int deviceID;
    protected String deviceName;
    protected int deviceStatus;
    protected int pendingItems;
    /**
     * Calendar fields are stored and returned as the same instance. A caller who changes one
     * changes this object as well.
     */
    protected Calendar lastDeliveryDate;
    protected Calendar activationCodeExpireDate;
    protected String clientVersion;
    protected String node;

    /**
     * Declared explicitly, so adding another constructor does not remove the no-arg form.
     */
    public UserDeviceVO() {
    }

    /**
     * @return the userName
     */
    public String getUserName() {
        return userName;
    }

    /**
     * @param value the userName to set
     */
    public void setUserName(String value) {
        this.userName = value;
    }

    /**
     * @return the deviceType
     */
    public String getDeviceType() {
        return deviceType;
    }

    /**
     * @param value the deviceType to set
     */
    public void setDeviceType(String value) {
        this.deviceType = value;
    }

    /**
     * @return the deviceModel
     */
    public String getDeviceModel() {
        return deviceModel;
    }

    /**
     * @param value the deviceModel to set
     */
    public void setDeviceModel(String value) {
        this.deviceModel = value;
    }

    /**
     * @return the deviceID
     */
    public int getDeviceID() {
        return deviceID;
    }

    /**
     * @param value the deviceID to set
     */
    public void setDeviceID(int value) {
        this.deviceID = value;
    }

    /**
     * @return the deviceName
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * @param value the deviceName to set
     */
    public void setDeviceName(String value) {
        this.deviceName = value;
    }

    /**
     * @return the deviceStatus
     */
    public int getDeviceStatus() {
        return deviceStatus;
    }

    /**
     * @param value the deviceStatus to set
     */
    public void setDeviceStatus(int value) {
        this.deviceStatus = value;
    }

    /**
     * @return the pendingItems
     */
    public int getPendingItems() {
        return pendingItems;
    }

    /**
     * @param value the pendingItems to set
     */
    public void setPendingItems(int value) {
        this.pendingItems = value;
    }

    /**
     * @return the lastDeliveryDate
     */
    public Calendar getLastDeliveryDate() {
        return lastDeliveryDate;
    }

    /**
     * @param value the lastDeliveryDate to set
     */
    public void setLastDeliveryDate(Calendar value) {
        this.lastDeliveryDate = value;
    }

    /**
     * @return the activationCodeExpireDate
     */
    public Calendar getActivationCodeExpireDate() {
        return activationCodeExpireDate;
    }

    /**
     * @param value the activationCodeExpireDate to set
     */
    public void setActivationCodeExpireDate(Calendar value) {
        this.activationCodeExpireDate = value;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(String value) {
        this.clientVersion = value;
    }
    
    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }

}
