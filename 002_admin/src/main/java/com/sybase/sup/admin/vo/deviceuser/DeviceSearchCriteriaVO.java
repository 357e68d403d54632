/*
 * Holds the same device search conditions as DeviceInfoSearchConditionVO, field for field: logic
 * and device id lists, device type, two status values, a lock flag, a platform string, and
 * start/end dates for registration and last connection. All fields are plain getter/setter pairs
 * without checks, so any may be null and no range end is checked against its start.
 */
package com.sybase.sup.admin.vo.deviceuser;

import com.sybase.sup.admin.enumeration.DEVICE_STATUS;
import com.sybase.sup.admin.enumeration.DEVICE_TYPE;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root element name is DeviceInfoSearchConditionVO, the same tag the other class uses. Fields
 * are bound directly and written in propOrder, which has to list every mapped field or JAXB
 * context creation fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "logicIds", "deviceIds", "deviceType", "rbsStatus", "mbsStatus", "locked",
        "devicePlatform", "registerStartTime", "registerEndTime", "lastConnectedStartTime", "lastConnectedEndTime" })
@XmlRootElement(name = "DeviceInfoSearchConditionVO")
public class DeviceSearchCriteriaVO implements Serializable {

    private static final long serialVersionUID = -4695038743362641060L;

    // Serialized as a single element whose text is the ids separated by spaces; for example, ids 7
    // and 9 give 7 9.
    @XmlList
    private List<Long> logicIds;

    // Because of this space-separated form, a device id that contains whitespace would be read
    // back as several ids.
    @XmlList
    private List<String> deviceIds;

    private DEVICE_STATUS rbsStatus;
    private DEVICE_STATUS mbsStatus;

    // Boxed so the lock condition has three states: null, true or false.
    private Boolean locked;

    private String devicePlatform;

    // Each time range is two independent Dates, and either end may be null.
    private Date registerStartTime;
    private Date registerEndTime;

    private Date lastConnectedStartTime;
    private Date lastConnectedEndTime;

    private DEVICE_TYPE deviceType;

    public List<String> getDeviceIds() {
        return deviceIds;
    }

    public void setDeviceIds(List<String> deviceIds) {
        this.deviceIds = deviceIds;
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

    public Boolean getLocked() {
        return locked;
    }

    public void setLocked(Boolean locked) {
        this.locked = locked;
    }

    public String getDevicePlatform() {
        return devicePlatform;
    }

    public void setDevicePlatform(String devicePlatform) {
        this.devicePlatform = devicePlatform;
    }

    public Date getRegisterStartTime() {
        return registerStartTime;
    }

    public void setRegisterStartTime(Date registerStartTime) {
        this.registerStartTime = registerStartTime;
    }

    public Date getRegisterEndTime() {
        return registerEndTime;
    }

    public void setRegisterEndTime(Date registerEndTime) {
        this.registerEndTime = registerEndTime;
    }

    public Date getLastConnectedStartTime() {
        return lastConnectedStartTime;
    }

    public void setLastConnectedStartTime(Date lastConnectedStartTime) {
        this.lastConnectedStartTime = lastConnectedStartTime;
    }

    public Date getLastConnectedEndTime() {
        return lastConnectedEndTime;
    }

    public void setLastConnectedEndTime(Date lastConnectedEndTime) {
        this.lastConnectedEndTime = lastConnectedEndTime;
    }

    public DEVICE_TYPE getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(DEVICE_TYPE deviceType) {
        this.deviceType = deviceType;
    }

    public void setLogicIds(List<Long> logicIds) {
        this.logicIds = logicIds;
    }

    public List<Long> getLogicIds() {
        return logicIds;
    }
}
