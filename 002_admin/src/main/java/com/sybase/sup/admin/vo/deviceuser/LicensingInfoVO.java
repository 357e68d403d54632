/*
 * Carries license figures as a plain serializable bean: device license counts, two expiry dates,
 * type and edition strings, and an overdraft flag. Each setter stores its argument as given and
 * each getter returns the stored value. Nothing here checks ranges, nulls or whether the fields
 * agree with each other. toString gathers every field into one line for logging.
 */
package com.sybase.sup.admin.vo.deviceuser;

import java.io.Serializable;
import java.util.Date;

public class LicensingInfoVO implements Serializable {

    /**
     * Fixed stream identifier; keeping it unchanged lets instances serialized earlier still be
     * read back, while changing it makes such reads fail with InvalidClassException.
     */
    private static final long serialVersionUID = -5142520578602632632L;
    /**
     * Independent of usedDeviceLicenseCount; nothing here keeps used at or below available, and
     * both start at 0 until set.
     */
    private long availableDeviceLicenseCount;
    /**
     * Dates are held by reference, so a caller that mutates the Date it passed in or got back also
     * changes this object.
     */
    private Date devicelicenseExpireDate;
    private String licenseType;
    private String productionEdition;
    private Date serverlicenseExpireDate;
    private long usedDeviceLicenseCount;
    private boolean overdraftMode;

    public long getAvailableDeviceLicenseCount() {
        return availableDeviceLicenseCount;
    }

    public void setAvailableDeviceLicenseCount(long availableDeviceLicenseCount) {
        this.availableDeviceLicenseCount = availableDeviceLicenseCount;
    }

    public Date getDevicelicenseExpireDate() {
        return devicelicenseExpireDate;
    }

    public void setDevicelicenseExpireDate(Date devicelicenseExpireDate) {
        this.devicelicenseExpireDate = devicelicenseExpireDate;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    public String getProductionEdition() {
        return productionEdition;
    }

    public void setProductionEdition(String productionEdition) {
        this.productionEdition = productionEdition;
    }

    public Date getServerlicenseExpireDate() {
        return serverlicenseExpireDate;
    }

    public void setServerlicenseExpireDate(Date serverlicenseExpireDate) {
        this.serverlicenseExpireDate = serverlicenseExpireDate;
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

    public String toString() {

        final String TAB = "    ";

        String retValue = "";

        // Object.toString supplies the class name and identity hash, then each field follows with
        // four spaces between and nulls printed as null, e.g. LicensingInfoVO ( ...@1b6d3586
        // availableDeviceLicenseCount = 5 ...
        retValue = "LicensingInfoVO ( " + super.toString() + TAB
                + "availableDeviceLicenseCount = " + this.availableDeviceLicenseCount + TAB
                + "devicelicenseExpireDate = " + this.devicelicenseExpireDate + TAB
                + "licenseType = " + this.licenseType + TAB
                + "productionEdition = " + this.productionEdition + TAB
                + "serverlicenseExpireDate = " + this.serverlicenseExpireDate + TAB
                + "usedDeviceLicenseCount = " + this.usedDeviceLicenseCount + TAB
                + "overdraftMode = " + this.overdraftMode + TAB
                + " )";

        return retValue;
    }

}
