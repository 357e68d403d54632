/*
 * Serializable snapshot of licensing data: license type and edition, server and device license
 * expiry dates, used counts for mobile users, application users and devices, available device
 * licenses, and an overdraft flag. Identity is narrower than the data: equals and hashCode look
 * only at the license type, edition, server expiry date and the two user counts, so two snapshots
 * differing only in device figures or overdraft mode compare equal.
 */
package com.sybase.sup.admin.vo;

import java.io.Serializable;
import java.util.Date;

public class LicensingInfoVO implements Serializable {

    /**
     * Pinned so serialized snapshots stay readable after compatible changes to the class.
     */
    private static final long serialVersionUID = -5142520578602632632L;

    private String licenseType;

    private String productionEdition;

    /**
     * Date is mutable and the setter stores the caller's instance, so changing that Date later
     * changes this object and its hash.
     */
    private Date serverlicenseExpireDate;

    private long usedMobileUserLicenseCount;

    private long usedApplicationUserLicenseCount;

    /**
     * Stored as given; nothing relates it to usedDeviceLicenseCount or keeps either non-negative.
     */
    private long availableDeviceLicenseCount;

    private Date devicelicenseExpireDate;

    private long usedDeviceLicenseCount;

    /**
     * Defaults to false and takes no part in equals or hashCode.
     */
    private boolean overdraftMode;

    public String getLicenseType() {
        return this.licenseType;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    public String getProductionEdition() {
        return this.productionEdition;
    }

    public void setProductionEdition(String productionEdition) {
        this.productionEdition = productionEdition;
    }

    public Date getServerlicenseExpireDate() {
        return this.serverlicenseExpireDate;
    }

    public void setServerlicenseExpireDate(Date serverlicenseExpireDate) {
        this.serverlicenseExpireDate = serverlicenseExpireDate;
    }

    public long getUsedMobileUserLicenseCount() {
        return usedMobileUserLicenseCount;
    }

    public void setUsedMobileUserLicenseCount(long usedMobileUserLicenseCount) {
        this.usedMobileUserLicenseCount = usedMobileUserLicenseCount;
    }

    public long getUsedApplicationUserLicenseCount() {
        return usedApplicationUserLicenseCount;
    }

    public void setUsedApplicationUserLicenseCount(long usedApplicationUserLicenseCount) {
        this.usedApplicationUserLicenseCount = usedApplicationUserLicenseCount;
    }

    public long getAvailableDeviceLicenseCount() {
        return availableDeviceLicenseCount;
    }

    public void setAvailableDeviceLicenseCount(long availabledeviceLicenseCount) {
        this.availableDeviceLicenseCount = availabledeviceLicenseCount;
    }

    public Date getDevicelicenseExpireDate() {
        return devicelicenseExpireDate;
    }

    public void setDevicelicenseExpireDate(Date devicelicenseExpireDate) {
        this.devicelicenseExpireDate = devicelicenseExpireDate;
    }

    public long getUsedDeviceLicenseCount() {
        return usedDeviceLicenseCount;
    }

    public void setUsedDeviceLicenseCount(long usedDeviceLicenseCount) {
        this.usedDeviceLicenseCount = usedDeviceLicenseCount;
    }

    public boolean isOverdraftMode() {
        return overdraftMode;
    }

    public void setOverdraftMode(boolean overdraftMode) {
        this.overdraftMode = overdraftMode;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Any field added to equals must be mixed in here too, or equal objects could hash
        // differently.
        result = prime * result + ((licenseType == null) ? 0 : licenseType.hashCode());
        result = prime * result + ((productionEdition == null) ? 0 : productionEdition.hashCode());
        result = prime * result + ((serverlicenseExpireDate == null) ? 0 : serverlicenseExpireDate.hashCode());
        // Each long is folded to int as in Long.hashCode; a count of 5 contributes 5, since its
        // high half is zero.
        result = prime * result + (int) (usedMobileUserLicenseCount ^ (usedMobileUserLicenseCount >>> 32));
        result = prime * result + (int) (usedApplicationUserLicenseCount ^ (usedApplicationUserLicenseCount >>> 32));

        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // getClass comparison means a subclass instance never equals a LicensingInfoVO.
        if (getClass() != obj.getClass())
            return false;

        LicensingInfoVO other = (LicensingInfoVO) obj;
        // Each reference field uses the same null-safe test: null matches only null, otherwise the
        // field's own equals decides.
        if (licenseType == null) {
            if (other.licenseType != null)
                return false;
        } else if (!licenseType.equals(other.licenseType))
            return false;
        if (productionEdition == null) {
            if (other.productionEdition != null)
                return false;
        } else if (!productionEdition.equals(other.productionEdition))
            return false;
        // Date.equals compares millisecond values, so two distinct Date objects for the same
        // instant are equal.
        if (serverlicenseExpireDate == null) {
            if (other.serverlicenseExpireDate != null)
                return false;
        } else if (!serverlicenseExpireDate.equals(other.serverlicenseExpireDate))
            return false;
        if (usedMobileUserLicenseCount != other.usedMobileUserLicenseCount)
            return false;
        if (usedApplicationUserLicenseCount != other.usedApplicationUserLicenseCount)
            return false;

        return true;
    }

}
