/*
 * Holds one snapshot of device notification metrics as a serializable value object: five long
 * counts, two String names and a nullable Long time, each read and written through a plain getter
 * and setter. Every field carries a FieldFormat annotation with its own index from 0 to 7, and
 * only the time field is also tagged DATE_TIME. equals and hashCode both cover all eight fields,
 * so two instances holding the same values compare equal and hash alike.
 */
package com.sybase.sup.admin.vo.monitor;

import com.sybase.sup.admin.util.domainlog.format.FieldFormat;

import java.io.Serializable;

/**
 * Wrap the device notification perforamnce data
 * 
 */
public class DeviceNotificationPerformanceVO implements Serializable {

    /**
     * Fixed at 1L; changing it makes streams written with the current value fail to deserialize
     * into this class with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The FieldFormat indices run 0 to 7 in declaration order with no gaps or repeats, so a new
     * field would take a free index such as 8.
     */
    @FieldFormat(index = 0)
    private long distinctUsers;

    @FieldFormat(index = 1)
    private long distinctDevices;

    @FieldFormat(index = 2)
    private long totalNotifications;

    @FieldFormat(index = 3)
    private long enabledSubscriptions;

    @FieldFormat(index = 4)
    private long outstandingSubscriptions;

    /**
     * Stays null until its setter is called; equals treats two nulls as equal and hashCode counts
     * a null as 0.
     */
    @FieldFormat(index = 5)
    private String packageForMaxNotifications;

    @FieldFormat(index = 6)
    private String publicationForMaxNotifications;

    /**
     * Boxed Long, unlike the long counts, so it can be null; it is the only field that sets type,
     * and it sets it to DATE_TIME.
     */
    @FieldFormat(index = 7, type = FieldFormat.Type.DATE_TIME)
    private Long timeAtLastNotification;

    /**
     * Get the distinct device number
     * 
     * @return
     */
    public long getDistinctDevices() {
        return distinctDevices;
    }

    /**
     * Set the distinct device number
     * 
     * @param distinctDevices
     */
    public void setDistinctDevices(long distinctDevices) {
        this.distinctDevices = distinctDevices;
    }

    /**
     * Get the distinct user number
     * 
     * @return
     */
    public long getDistinctUsers() {
        return distinctUsers;
    }

    /**
     * Set the distinct user number
     * 
     * @param distinctUsers
     */
    public void setDistinctUsers(long distinctUsers) {
        this.distinctUsers = distinctUsers;
    }

    /**
     * Get the eabled subscription number
     * 
     * @return
     */
    public long getEnabledSubscriptions() {
        return enabledSubscriptions;
    }

    /**
     * Set the enabled subscription number
     * 
     * @param enabledSubscriptions
     */
    public void setEnabledSubscriptions(long enabledSubscriptions) {
        this.enabledSubscriptions = enabledSubscriptions;
    }

    /**
     * Get the outstanding subscription number
     * 
     * @return
     */
    public long getOutstandingSubscriptions() {
        return outstandingSubscriptions;
    }

    /**
     * Set the outstanding subscription number
     * 
     * @param outstandingSubscriptions
     */
    public void setOutstandingSubscriptions(long outstandingSubscriptions) {
        this.outstandingSubscriptions = outstandingSubscriptions;
    }

    /**
     * Get total notification number
     * 
     * @return
     */
    public long getTotalNotifications() {
        return totalNotifications;
    }

    /**
     * Set total notification number
     * 
     * @param totalNotifications
     */
    public void setTotalNotifications(long totalNotifications) {
        this.totalNotifications = totalNotifications;
    }

    /**
     * Get the package with the most notification
     * 
     * @return
     */
    public String getPackageForMaxNotifications() {
        return packageForMaxNotifications;
    }

    /**
     * Set the package with the most notification
     * 
     * @param packageForMaxNotifications
     */
    public void setPackageForMaxNotifications(String packageForMaxNotifications) {
        this.packageForMaxNotifications = packageForMaxNotifications;
    }

    /**
     * Get the publication with the most notification
     * 
     * @return
     */
    public String getPublicationForMaxNotifications() {
        return publicationForMaxNotifications;
    }

    /**
     * Set the publication with the most notification
     * 
     * @param publicationForMaxNotifications
     */
    public void setPublicationForMaxNotifications(String publicationForMaxNotifications) {
        this.publicationForMaxNotifications = publicationForMaxNotifications;
    }

    /**
     * Get the time at the last notification
     * 
     * @return
     */
    public Long getTimeAtLastNotification() {
        return timeAtLastNotification;
    }

    /**
     * Set the time at the last notification
     * 
     * @param timeAtLastNotification
     */
    public void setTimeAtLastNotification(Long timeAtLastNotification) {
        this.timeAtLastNotification = timeAtLastNotification;
    }

    @Override
    public int hashCode() {
        // Folds the fields one at a time: the running result starts at 1 and is multiplied by 31
        // before each field's hash is added, so field order affects the value and int overflow
        // simply wraps.
        final int prime = 31;
        int result = 1;
        // A long is reduced to an int by XORing its high and low 32 bits, as Long.hashCode does;
        // for example 4294967297 (high 1, low 1) XORs to 4294967296, whose low 32 bits are 0.
        result = prime * result + (int) (distinctDevices ^ (distinctDevices >>> 32));
        result = prime * result + (int) (distinctUsers ^ (distinctUsers >>> 32));
        result = prime * result + (int) (enabledSubscriptions ^ (enabledSubscriptions >>> 32));
        result = prime * result + (int) (outstandingSubscriptions ^ (outstandingSubscriptions >>> 32));
        // A null String adds 0, which matches equals treating two nulls as equal.
        result = prime * result + ((packageForMaxNotifications == null) ? 0 : packageForMaxNotifications.hashCode());
        result = prime * result
                + ((publicationForMaxNotifications == null) ? 0 : publicationForMaxNotifications.hashCode());
        result = prime * result + ((timeAtLastNotification == null) ? 0 : timeAtLastNotification.hashCode());
        result = prime * result + (int) (totalNotifications ^ (totalNotifications >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class comparison rather than instanceof, so an instance of a subclass never equals
        // an instance of this class.
        if (getClass() != obj.getClass())
            return false;
        DeviceNotificationPerformanceVO other = (DeviceNotificationPerformanceVO) obj;
        // Primitive counts are compared with !=, and the first mismatch returns false without
        // checking the rest.
        if (distinctDevices != other.distinctDevices)
            return false;
        if (distinctUsers != other.distinctUsers)
            return false;
        if (enabledSubscriptions != other.enabledSubscriptions)
            return false;
        if (outstandingSubscriptions != other.outstandingSubscriptions)
            return false;
        // Null-safe comparison: both null counts as equal, one null as unequal, otherwise
        // String.equals decides.
        if (packageForMaxNotifications == null) {
            if (other.packageForMaxNotifications != null)
                return false;
        } else if (!packageForMaxNotifications.equals(other.packageForMaxNotifications))
            return false;
        if (publicationForMaxNotifications == null) {
            if (other.publicationForMaxNotifications != null)
                return false;
        } else if (!publicationForMaxNotifications.equals(other.publicationForMaxNotifications))
            return false;
        // Uses Long.equals rather than ==, because == on two boxed Long objects compares
        // references and can be false for equal values outside the small cached range.
        if (timeAtLastNotification == null) {
            if (other.timeAtLastNotification != null)
                return false;
        } else if (!timeAtLastNotification.equals(other.timeAtLastNotification))
            return false;
        if (totalNotifications != other.totalNotifications)
            return false;
        return true;
    }

}
