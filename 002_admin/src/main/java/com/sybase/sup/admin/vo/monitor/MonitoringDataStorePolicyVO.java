/*
 * Carries the settings for storing monitoring data: a lazy-write switch with its thresholds, a
 * purge threshold, the choice of monitoring database and a flush batch size. Every field is a
 * boxed type or a collection, so null can stand for a value never set; only lazyWriteEnabled
 * starts with a value, false. The getters and setters pass values through unchanged with no range
 * checks. equals and hashCode cover all seven fields, so two policies match only when each field
 * matches.
 */
package com.sybase.sup.admin.vo.monitor;

import java.io.Serializable;
import java.util.Collection;

public class MonitoringDataStorePolicyVO implements Serializable {

    private static final long  serialVersionUID               = 1L;

    /** lazy write policy on/off switch */
    private Boolean            lazyWriteEnabled               = false;

    /** lazy write time threshold */
    private Integer            lazyWriteTimeThreshold;

    /** lazy write row threshold */
    private Integer            lazyWriteRowThreshold;

    /** time threshold to purge the monitoring data */
    private Integer            purgeTimeThreshold;

    /**
     * Names of the monitoring databases that can be chosen; the setter keeps the caller's
     * collection by reference.
     */
    private Collection<String> availableMonitoringDB;

    /**
     * Nothing here checks that this name appears in availableMonitoringDB.
     */
    private String             currentMonitoringDB;

    /**
     * Boxed like the thresholds, so null means no batch size was given; no range check is applied.
     */
    private Integer            monitoringFlushBatchSize;

    /**
     * @return the lazyWriteEnabled
     */
    public Boolean getLazyWriteEnabled() {
        return this.lazyWriteEnabled;
    }

    /**
     * @param lazyWriteEnabled
     *            the lazyWriteEnabled to set
     */
    public void setLazyWriteEnabled(Boolean lazyWriteEnabled) {
        // Accepts null, which equals and hashCode treat as a state distinct from false.
        this.lazyWriteEnabled = lazyWriteEnabled;
    }

    /**
     * @return the lazyWriteTimeThreshold
     */
    public Integer getLazyWriteTimeThreshold() {
        return this.lazyWriteTimeThreshold;
    }

    /**
     * @param lazyWriteTimeThreshold
     *            the lazyWriteTimeThreshold to set
     */
    public void setLazyWriteTimeThreshold(Integer lazyWriteTimeThreshold) {
        // Like every setter here, stores null, zero or negative values exactly as given.
        this.lazyWriteTimeThreshold = lazyWriteTimeThreshold;
    }

    /**
     * @return the lazyWriteRowThreshold
     */
    public Integer getLazyWriteRowThreshold() {
        return this.lazyWriteRowThreshold;
    }

    /**
     * @param lazyWriteRowThreshold
     *            the lazyWriteRowThreshold to set
     */
    public void setLazyWriteRowThreshold(Integer lazyWriteRowThreshold) {
        this.lazyWriteRowThreshold = lazyWriteRowThreshold;
    }

    /**
     * @return the purgeTimeThreshold
     */
    public Integer getPurgeTimeThreshold() {
        return this.purgeTimeThreshold;
    }

    /**
     * @param purgeTimeThreshold
     *            the purgeTimeThreshold to set
     */
    public void setPurgeTimeThreshold(Integer purgeTimeThreshold) {
        this.purgeTimeThreshold = purgeTimeThreshold;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        // Each field folds in as 31 times the running total plus its hash, with null counting as
        // 0. For a new instance, where only lazyWriteEnabled is set (Boolean.FALSE hashes to
        // 1237), the total goes 1, 31, 961, 31028, 961868, 29817908, 924355148, and the last step
        // overflows int and wraps to -1409761484.
        int result = 1;
        result = prime * result + ((this.availableMonitoringDB == null) ? 0 : this.availableMonitoringDB.hashCode());
        result = prime * result + ((this.currentMonitoringDB == null) ? 0 : this.currentMonitoringDB.hashCode());
        result = prime * result + ((this.lazyWriteEnabled == null) ? 0 : this.lazyWriteEnabled.hashCode());
        result = prime * result + ((this.lazyWriteRowThreshold == null) ? 0 : this.lazyWriteRowThreshold.hashCode());
        result = prime * result + ((this.lazyWriteTimeThreshold == null) ? 0 : this.lazyWriteTimeThreshold.hashCode());
        result = prime * result
                + ((this.monitoringFlushBatchSize == null) ? 0 : this.monitoringFlushBatchSize.hashCode());
        result = prime * result + ((this.purgeTimeThreshold == null) ? 0 : this.purgeTimeThreshold.hashCode());
        return result;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        MonitoringDataStorePolicyVO other = (MonitoringDataStorePolicyVO) obj;
        // Each field is compared null-safely: two nulls match, a null against a value does not,
        // and otherwise equals decides; the collection comparison uses the collection's own
        // equals, so for lists order matters.
        if (this.availableMonitoringDB == null) {
            if (other.availableMonitoringDB != null) {
                return false;
            }
        }
        else if (!this.availableMonitoringDB.equals(other.availableMonitoringDB)) {
            return false;
        }
        if (this.currentMonitoringDB == null) {
            if (other.currentMonitoringDB != null) {
                return false;
            }
        }
        else if (!this.currentMonitoringDB.equals(other.currentMonitoringDB)) {
            return false;
        }
        if (this.lazyWriteEnabled == null) {
            if (other.lazyWriteEnabled != null) {
                return false;
            }
        }
        else if (!this.lazyWriteEnabled.equals(other.lazyWriteEnabled)) {
            return false;
        }
        if (this.lazyWriteRowThreshold == null) {
            if (other.lazyWriteRowThreshold != null) {
                return false;
            }
        }
        else if (!this.lazyWriteRowThreshold.equals(other.lazyWriteRowThreshold)) {
            return false;
        }
        if (this.lazyWriteTimeThreshold == null) {
            if (other.lazyWriteTimeThreshold != null) {
                return false;
            }
        }
        else if (!this.lazyWriteTimeThreshold.equals(other.lazyWriteTimeThreshold)) {
            return false;
        }
        if (this.monitoringFlushBatchSize == null) {
            if (other.monitoringFlushBatchSize != null) {
                return false;
            }
        }
        else if (!this.monitoringFlushBatchSize.equals(other.monitoringFlushBatchSize)) {
            return false;
        }
        if (this.purgeTimeThreshold == null) {
            if (other.purgeTimeThreshold != null) {
                return false;
            }
        }
        else if (!this.purgeTimeThreshold.equals(other.purgeTimeThreshold)) {
            return false;
        }
        return true;
    }

    /**
     * @return the availableMonitoringDB
     */
    public Collection<String> getAvailableMonitoringDB() {
        return this.availableMonitoringDB;
    }

    /**
     * @param availableMonitoringDB
     *            the availableMonitoringDB to set
     */
    public void setAvailableMonitoringDB(Collection<String> availableMonitoringDB) {
        // Stored by reference, so later changes to the caller's collection show up here and in
        // equals and hashCode.
        this.availableMonitoringDB = availableMonitoringDB;
    }

    /**
     * @return the monitoringFlushBatchSize
     */
    public Integer getMonitoringFlushBatchSize() {
        return this.monitoringFlushBatchSize;
    }

    /**
     * @param monitoringFlushBatchSize
     *            the monitoringFlushBatchSize to set
     */
    public void setMonitoringFlushBatchSize(Integer monitoringFlushBatchSize) {
        this.monitoringFlushBatchSize = monitoringFlushBatchSize;
    }

    /**
     * @return the currentMonitoringDB
     */
    public String getCurrentMonitoringDB() {
        return this.currentMonitoringDB;
    }

    /**
     * @param currentMonitoringDB
     *            the currentMonitoringDB to set
     */
    public void setCurrentMonitoringDB(String currentMonitoringDB) {
        this.currentMonitoringDB = currentMonitoringDB;
    }

}
