/*
 * Describes one device as a serializable JAXB bean: its string and numeric ids, type, two status
 * values, lock flag, platform, registration and last-connected dates, plus a nested
 * MBSPropertiesVO. Identity rests on deviceId and registerTime only, since equals and hashCode
 * compare just these two. toString prints every field.
 */
package com.sybase.sup.admin.vo.deviceuser;

import com.sybase.sup.admin.enumeration.DEVICE_STATUS;
import com.sybase.sup.admin.enumeration.DEVICE_TYPE;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly and written in the propOrder listed, which must cover all ten mapped
 * fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "deviceId", "logicId", "deviceType", "rbsStatus", "mbsStatus", "locked",
        "devicePlatform", "registerTime", "lastConnected", "mbsPropertiesVO" })
@XmlRootElement(name = "DeviceInfoVO")
public class DeviceInfoVO implements Serializable {

    private static final long serialVersionUID = 4829742942247006069L;

    private String deviceId;
    // Primitive, so an unset logic id reads as 0 and is written to XML as 0 rather than left out.
    private long logicId;
    private DEVICE_TYPE deviceType;
    private DEVICE_STATUS rbsStatus;
    private DEVICE_STATUS mbsStatus;
    // Also primitive: a new object reports false until setLocked is called.
    private boolean locked;
    private String devicePlatform;
    private Date registerTime;

    private Date lastConnected;

    private MBSPropertiesVO mbsPropertiesVO;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public long getLogicId() {
        return logicId;
    }

    public void setLogicId(long logicId) {
        this.logicId = logicId;
    }

    public DEVICE_TYPE getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(DEVICE_TYPE deviceType) {
        this.deviceType = deviceType;
    }

    public DEVICE_STATUS getRbsStatus() {
        return rbsStatus;
    }

    public void setRbsStatus(DEVICE_STATUS rbsStatus) {
        this.rbsStatus = rbsStatus;
    }

    public DEVICE_STATUS getMbsStatus() {
        return mbsStatus;
    }

    public void setMbsStatus(DEVICE_STATUS mbsStatus) {
        this.mbsStatus = mbsStatus;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public String getDevicePlatform() {
        return devicePlatform;
    }

    public void setDevicePlatform(String devicePlatform) {
        this.devicePlatform = devicePlatform;
    }

    public Date getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(Date registerTime) {
        this.registerTime = registerTime;
    }

    public Date getLastConnected() {
        return lastConnected;
    }

    public void setLastConnected(Date lastConnected) {
        this.lastConnected = lastConnected;
    }

    public MBSPropertiesVO getMbsPropertiesVO() {
        return mbsPropertiesVO;
    }

    public void setMbsPropertiesVO(MBSPropertiesVO userDeviceVO) {
        mbsPropertiesVO = userDeviceVO;
    }

    // Hashes the same two fields that equals compares, so equal objects always share a hash. With
    // both fields null the result is 31 * (31 * 1 + 0) + 0 = 961.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((deviceId == null) ? 0 : deviceId.hashCode());
        result = prime * result + ((registerTime == null) ? 0 : registerTime.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // This is an exact class match, so a subclass instance never equals a plain DeviceInfoVO,
        // even with the same deviceId and registerTime.
        if (getClass() != obj.getClass())
            return false;
        DeviceInfoVO other = (DeviceInfoVO) obj;
        // Two null deviceIds count as equal, and the registerTime check below works the same way.
        // Because both fields have setters, changing either after the object is put in a
        // hash-based set or map leaves it filed under its old hash.
        if (deviceId == null) {
            if (other.deviceId != null)
                return false;
        } else if (!deviceId.equals(other.deviceId))
            return false;
        if (registerTime == null) {
            if (other.registerTime != null)
                return false;
        } else if (!registerTime.equals(other.registerTime))
            return false;
        return true;
    }

    @Override
    public String toString() {
        String TAB = "    ";

        String retValue = "";

        // super.toString() is Object's class name, then @, then the hex of the overridden
        // hashCode, so with both identity fields null it ends in @3c1. mbsPropertiesVO prints
        // through its own toString.
        retValue = "DeviceInfoVO ( " + super.toString() + TAB + "deviceId = " + this.deviceId + TAB + "logicId = "
                + this.logicId + TAB + "deviceType = " + this.deviceType + TAB + "rbsStatus = " + this.rbsStatus + TAB
                + "mbsStatus = " + this.mbsStatus + TAB + "locked = " + this.locked + TAB + "devicePlatform = "
                + this.devicePlatform + TAB + "registerTime = " + this.registerTime + TAB + "lastConnected = "
                + this.lastConnected + TAB + "mbsPropertiesVO = " + this.mbsPropertiesVO + TAB + " )";

        return retValue;
    }

}
