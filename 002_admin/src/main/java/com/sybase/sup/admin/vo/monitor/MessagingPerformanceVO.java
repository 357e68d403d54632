/*
 * Holds one snapshot of messaging performance metrics as a serializable value object: message,
 * error and distinct device and user counts, concurrent-user, message-size and process-time
 * statistics, the times at which the extremes occurred, and the domain, package and MBO names tied
 * to the minimum and maximum process time. Domain, package and MBO names are stored as separate
 * parts whose setters refuse any '/', while the package and MBO getters join those parts into a
 * '/'-separated path that is empty when no domain is set. equals and hashCode work on the 26 raw
 * stored fields, not on the composed strings the getters return.
 */
package com.sybase.sup.admin.vo.monitor;

import com.sybase.sup.admin.util.domainlog.format.FieldFormat;

import java.io.Serializable;

/**
 * Wrapper class for messaging performance metric data.
 * 
 */
public class MessagingPerformanceVO implements Serializable {

    /**
     * Fixed at 1L; changing it makes streams written with the current value fail to deserialize
     * with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * FieldFormat indices run 0 through 25 in declaration order, one per field with no repeats.
     */
    @FieldFormat(index = 0)
    private long totalMessages;

    @FieldFormat(index = 1)
    private long totalInboudMessages;

    @FieldFormat(index = 2)
    private long totalOutboundMessages;

    @FieldFormat(index = 3)
    private long totalOperationReplays;

    @FieldFormat(index = 4)
    private long totalErrors;

    @FieldFormat(index = 5)
    private long totalDistinctDevices;

    @FieldFormat(index = 6)
    private long totalDistinctUsers;

    /**
     * Stored as long, so an average is held as a whole number.
     */
    @FieldFormat(index = 7)
    private long avgConcurrentUsers;

    @FieldFormat(index = 8)
    private long maxConcurrentUsers;

    @FieldFormat(index = 9)
    private long minConcurrentUsers;

    /**
     * The four time fields are boxed Long so they can be null, and they are the only fields tagged
     * DATE_TIME; equals and hashCode handle their nulls explicitly.
     */
    @FieldFormat(index = 10, type = FieldFormat.Type.DATE_TIME)
    private Long timeAtMaxConcurrentUsers;

    @FieldFormat(index = 11, type = FieldFormat.Type.DATE_TIME)
    private Long timeAtMinConcurrentUsers;

    @FieldFormat(index = 12)
    private long avgMessageSize;

    @FieldFormat(index = 13)
    private long maxMessageSize;

    @FieldFormat(index = 14)
    private long minMessageSize;

    @FieldFormat(index = 15)
    private long avgProcessTime;

    @FieldFormat(index = 16)
    private long maxProcessTime;

    @FieldFormat(index = 17)
    private long minProcessTime;

    @FieldFormat(index = 18, type = FieldFormat.Type.DATE_TIME)
    private Long timeAtMaxProcessTime;

    @FieldFormat(index = 19, type = FieldFormat.Type.DATE_TIME)
    private Long timeAtMinProcessTime;

    /**
     * Domain, package and MBO names for the minimum and maximum are kept as separate parts; every
     * setter rejects a '/', so each '/' in a composed path marks a boundary between two parts.
     */
    @FieldFormat(index = 20)
    private String domainForMaxProcessTime;

    @FieldFormat(index = 21)
    private String domainForMinProcessTime;
    
    @FieldFormat(index = 22)
    private String packageForMaxProcessTime;

    @FieldFormat(index = 23)
    private String packageForMinProcessTime;
    
    @FieldFormat(index = 24)
    private String mboForMaxProcessTime;

    @FieldFormat(index = 25)
    private String mboForMinProcessTime;


    /**
     * The plain accessors here store and return values unchanged; only the domain, package and MBO
     * setters validate, and only the package and MBO getters compute a result.
     */
    public long getTotalMessages() {
        return totalMessages;
    }

    public void setTotalMessages(long totalMessages) {
        this.totalMessages = totalMessages;
    }

    public long getTotalDistinctDevices() {
        return totalDistinctDevices;
    }

    public void setTotalDistinctDevices(long totalDistinctDevices) {
        this.totalDistinctDevices = totalDistinctDevices;
    }

    public long getTotalDistinctUsers() {
        return totalDistinctUsers;
    }

    public void setTotalDistinctUsers(long totalDistinctUsers) {
        this.totalDistinctUsers = totalDistinctUsers;
    }

    public long getAvgConcurrentUsers() {
        return avgConcurrentUsers;
    }

    public void setAvgConcurrentUsers(long avgConcurrentUsers) {
        this.avgConcurrentUsers = avgConcurrentUsers;
    }

    public long getMinConcurrentUsers() {
        return minConcurrentUsers;
    }

    public void setMinConcurrentUsers(long minConcurrentUsers) {
        this.minConcurrentUsers = minConcurrentUsers;
    }

    public long getMaxConcurrentUsers() {
        return maxConcurrentUsers;
    }

    public void setMaxConcurrentUsers(long maxConcurrentUsers) {
        this.maxConcurrentUsers = maxConcurrentUsers;
    }

    public Long getTimeAtMinConcurrentUsers() {
        return timeAtMinConcurrentUsers;
    }

    public void setTimeAtMinConcurrentUsers(Long timeAtMinConcurrentUsers) {
        this.timeAtMinConcurrentUsers = timeAtMinConcurrentUsers;
    }

    public Long getTimeAtMaxConcurrentUsers() {
        return timeAtMaxConcurrentUsers;
    }

    public void setTimeAtMaxConcurrentUsers(Long timeAtMaxConcurrentUsers) {
        this.timeAtMaxConcurrentUsers = timeAtMaxConcurrentUsers;
    }

    public long getAvgProcessTime() {
        return avgProcessTime;
    }

    public void setAvgProcessTime(long avgProcessTime) {
        this.avgProcessTime = avgProcessTime;
    }

    public long getMinProcessTime() {
        return minProcessTime;
    }

    public void setMinProcessTime(long minProcessTime) {
        this.minProcessTime = minProcessTime;
    }

    public long getMaxProcessTime() {
        return maxProcessTime;
    }

    public void setMaxProcessTime(long maxProcessTime) {
        this.maxProcessTime = maxProcessTime;
    }

    public Long getTimeAtMinProcessTime() {
        return timeAtMinProcessTime;
    }

    public void setTimeAtMinProcessTime(Long timeAtMinProcessTime) {
        this.timeAtMinProcessTime = timeAtMinProcessTime;
    }

    public Long getTimeAtMaxProcessTime() {
        return timeAtMaxProcessTime;
    }

    public void setTimeAtMaxProcessTime(Long timeAtMaxProcessTime) {
        this.timeAtMaxProcessTime = timeAtMaxProcessTime;
    }

    /**
     * Builds 'domain/package/mbo' from the min-time parts, treating a null package or MBO as
     * empty; for example domain 'd', package null and MBO 'm' give 'd//m'. When the domain is null
     * or empty the result is '' whatever the other two hold, so the stored MBO name is never
     * returned on its own.
     */
    public String getMboForMinProcessTime() {
        String domain = (null == this.domainForMinProcessTime) ? "" : this.domainForMinProcessTime;
        String pkg = (null == this.packageForMinProcessTime) ? "" : this.packageForMinProcessTime;
        String mbo = (null == this.mboForMinProcessTime) ? "" : this.mboForMinProcessTime;
        String delimitor = "/";

        // A null domain was mapped to '' above, so this one test covers both null and empty.
        if (domain.equals("")) {
            return "";
        } else {
            return domain + delimitor + pkg + delimitor + mbo;
        }
    }

    /**
     * Throws IllegalArgumentException for any name containing '/', leaving the earlier value in
     * place; null is accepted. A non-empty result of getMboForMinProcessTime always contains '/',
     * so it cannot be passed back into this setter.
     */
    public void setMboForMinProcessTime(String mboForMinProcessTime) {
        if ((mboForMinProcessTime != null) && (mboForMinProcessTime.indexOf("/") != -1)) {
            throw new IllegalArgumentException("Invalid character in MBO name.");
        }
        this.mboForMinProcessTime = mboForMinProcessTime;
    }

    /**
     * Same composition as getMboForMinProcessTime, using the max-time parts; for example 'd', 'p'
     * and 'm' give 'd/p/m', and a null or empty domain gives ''.
     */
    public String getMboForMaxProcessTime() {
        String domain = (null == this.domainForMaxProcessTime) ? "" : this.domainForMaxProcessTime;
        String pkg = (null == this.packageForMaxProcessTime) ? "" : this.packageForMaxProcessTime;
        String mbo = (null == this.mboForMaxProcessTime) ? "" : this.mboForMaxProcessTime;
        String delimitor = "/";

        if (domain.equals("")) {
            return "";
        } else {
            return domain + delimitor + pkg + delimitor + mbo;
        }
    }

    /**
     * Same '/' check as the min-time setter; a rejected name leaves the stored value unchanged.
     */
    public void setMboForMaxProcessTime(String mboForMaxProcessTime) {
        if ((mboForMaxProcessTime != null) && (mboForMaxProcessTime.indexOf("/") != -1)) {
            throw new IllegalArgumentException("Invalid character in MBO name.");
        }
        this.mboForMaxProcessTime = mboForMaxProcessTime;
    }

    public long getAvgMessageSize() {
        return avgMessageSize;
    }

    public void setAvgMessageSize(long avgMessageSize) {
        this.avgMessageSize = avgMessageSize;
    }

    public long getMaxMessageSize() {
        return maxMessageSize;
    }

    public void setMaxMessageSize(long maxMessageSize) {
        this.maxMessageSize = maxMessageSize;
    }

    public long getMinMessageSize() {
        return minMessageSize;
    }

    public void setMinMessageSize(long minMessageSize) {
        this.minMessageSize = minMessageSize;
    }

    /**
     * @return the totalInboudMessages
     */
    public long getTotalInboudMessages() {
        return totalInboudMessages;
    }

    /**
     * @param totalInboudMessages
     *            the totalInboudMessages to set
     */
    public void setTotalInboudMessages(long totalInboudMessages) {
        this.totalInboudMessages = totalInboudMessages;
    }

    /**
     * @return the totalOutboundMessages
     */
    public long getTotalOutboundMessages() {
        return totalOutboundMessages;
    }

    /**
     * @param totalOutboundMessages
     *            the totalOutboundMessages to set
     */
    public void setTotalOutboundMessages(long totalOutboundMessages) {
        this.totalOutboundMessages = totalOutboundMessages;
    }

    /**
     * @return the totalOperationReplays
     */
    public long getTotalOperationReplays() {
        return totalOperationReplays;
    }

    /**
     * @param totalOperationReplays
     *            the totalOperationReplays to set
     */
    public void setTotalOperationReplays(long totalOperationReplays) {
        this.totalOperationReplays = totalOperationReplays;
    }

    /**
     * @return the totalErrors
     */
    public long getTotalErrors() {
        return totalErrors;
    }

    /**
     * @param totalErrors
     *            the totalErrors to set
     */
    public void setTotalErrors(long totalErrors) {
        this.totalErrors = totalErrors;
    }

    @Override
    public int hashCode() {
        // Folds all 26 fields in alphabetical field order with the 31-multiplier scheme; a long v
        // is reduced as (int)(v ^ (v >>> 32)) and a null object adds 0. A field added here but not
        // to equals would let equal objects hash differently, so the two lists are kept matched.
        final int prime = 31;
        int result = 1;
        // For example avgConcurrentUsers 5 folds to 5, and the running result becomes 31 * 1 + 5 =
        // 36.
        result = prime * result + (int) (avgConcurrentUsers ^ (avgConcurrentUsers >>> 32));
        result = prime * result + (int) (avgMessageSize ^ (avgMessageSize >>> 32));
        result = prime * result + (int) (avgProcessTime ^ (avgProcessTime >>> 32));
        // Hashes the raw domain field, not a composed getter result, so the hash agrees with
        // equals, which also compares raw fields.
        result = prime * result + ((domainForMaxProcessTime == null) ? 0 : domainForMaxProcessTime.hashCode());
        result = prime * result + ((domainForMinProcessTime == null) ? 0 : domainForMinProcessTime.hashCode());
        result = prime * result + (int) (maxConcurrentUsers ^ (maxConcurrentUsers >>> 32));
        result = prime * result + (int) (maxMessageSize ^ (maxMessageSize >>> 32));
        result = prime * result + (int) (maxProcessTime ^ (maxProcessTime >>> 32));
        result = prime * result + ((mboForMaxProcessTime == null) ? 0 : mboForMaxProcessTime.hashCode());
        result = prime * result + ((mboForMinProcessTime == null) ? 0 : mboForMinProcessTime.hashCode());
        result = prime * result + (int) (minConcurrentUsers ^ (minConcurrentUsers >>> 32));
        result = prime * result + (int) (minMessageSize ^ (minMessageSize >>> 32));
        result = prime * result + (int) (minProcessTime ^ (minProcessTime >>> 32));
        result = prime * result + ((packageForMaxProcessTime == null) ? 0 : packageForMaxProcessTime.hashCode());
        result = prime * result + ((packageForMinProcessTime == null) ? 0 : packageForMinProcessTime.hashCode());
        result = prime * result + ((timeAtMaxConcurrentUsers == null) ? 0 : timeAtMaxConcurrentUsers.hashCode());
        result = prime * result + ((timeAtMaxProcessTime == null) ? 0 : timeAtMaxProcessTime.hashCode());
        result = prime * result + ((timeAtMinConcurrentUsers == null) ? 0 : timeAtMinConcurrentUsers.hashCode());
        result = prime * result + ((timeAtMinProcessTime == null) ? 0 : timeAtMinProcessTime.hashCode());
        result = prime * result + (int) (totalDistinctDevices ^ (totalDistinctDevices >>> 32));
        result = prime * result + (int) (totalDistinctUsers ^ (totalDistinctUsers >>> 32));
        result = prime * result + (int) (totalErrors ^ (totalErrors >>> 32));
        result = prime * result + (int) (totalInboudMessages ^ (totalInboudMessages >>> 32));
        result = prime * result + (int) (totalMessages ^ (totalMessages >>> 32));
        result = prime * result + (int) (totalOperationReplays ^ (totalOperationReplays >>> 32));
        result = prime * result + (int) (totalOutboundMessages ^ (totalOutboundMessages >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class comparison rather than instanceof, so a subclass instance never equals an
        // instance of this class.
        if (getClass() != obj.getClass())
            return false;
        // Compares the raw stored fields, not the getter output: package null and package '' both
        // compose to the MBO path 'd//m' for domain 'd' and MBO 'm', yet they make two objects
        // unequal here.
        MessagingPerformanceVO other = (MessagingPerformanceVO) obj;
        if (avgConcurrentUsers != other.avgConcurrentUsers)
            return false;
        if (avgMessageSize != other.avgMessageSize)
            return false;
        if (avgProcessTime != other.avgProcessTime)
            return false;
        // Null-safe comparison: both null counts as equal, one null as unequal, otherwise
        // String.equals decides.
        if (domainForMaxProcessTime == null) {
            if (other.domainForMaxProcessTime != null)
                return false;
        } else if (!domainForMaxProcessTime.equals(other.domainForMaxProcessTime))
            return false;
        if (domainForMinProcessTime == null) {
            if (other.domainForMinProcessTime != null)
                return false;
        } else if (!domainForMinProcessTime.equals(other.domainForMinProcessTime))
            return false;
        if (maxConcurrentUsers != other.maxConcurrentUsers)
            return false;
        if (maxMessageSize != other.maxMessageSize)
            return false;
        if (maxProcessTime != other.maxProcessTime)
            return false;
        if (mboForMaxProcessTime == null) {
            if (other.mboForMaxProcessTime != null)
                return false;
        } else if (!mboForMaxProcessTime.equals(other.mboForMaxProcessTime))
            return false;
        if (mboForMinProcessTime == null) {
            if (other.mboForMinProcessTime != null)
                return false;
        } else if (!mboForMinProcessTime.equals(other.mboForMinProcessTime))
            return false;
        if (minConcurrentUsers != other.minConcurrentUsers)
            return false;
        if (minMessageSize != other.minMessageSize)
            return false;
        if (minProcessTime != other.minProcessTime)
            return false;
        if (packageForMaxProcessTime == null) {
            if (other.packageForMaxProcessTime != null)
                return false;
        } else if (!packageForMaxProcessTime.equals(other.packageForMaxProcessTime))
            return false;
        if (packageForMinProcessTime == null) {
            if (other.packageForMinProcessTime != null)
                return false;
        } else if (!packageForMinProcessTime.equals(other.packageForMinProcessTime))
            return false;
        // Uses Long.equals rather than ==, because == on two boxed Long objects compares
        // references and can be false for equal values outside the small cached range.
        if (timeAtMaxConcurrentUsers == null) {
            if (other.timeAtMaxConcurrentUsers != null)
                return false;
        } else if (!timeAtMaxConcurrentUsers.equals(other.timeAtMaxConcurrentUsers))
            return false;
        if (timeAtMaxProcessTime == null) {
            if (other.timeAtMaxProcessTime != null)
                return false;
        } else if (!timeAtMaxProcessTime.equals(other.timeAtMaxProcessTime))
            return false;
        if (timeAtMinConcurrentUsers == null) {
            if (other.timeAtMinConcurrentUsers != null)
                return false;
        } else if (!timeAtMinConcurrentUsers.equals(other.timeAtMinConcurrentUsers))
            return false;
        if (timeAtMinProcessTime == null) {
            if (other.timeAtMinProcessTime != null)
                return false;
        } else if (!timeAtMinProcessTime.equals(other.timeAtMinProcessTime))
            return false;
        if (totalDistinctDevices != other.totalDistinctDevices)
            return false;
        if (totalDistinctUsers != other.totalDistinctUsers)
            return false;
        if (totalErrors != other.totalErrors)
            return false;
        if (totalInboudMessages != other.totalInboudMessages)
            return false;
        if (totalMessages != other.totalMessages)
            return false;
        if (totalOperationReplays != other.totalOperationReplays)
            return false;
        if (totalOutboundMessages != other.totalOutboundMessages)
            return false;
        return true;
    }

    /**
     * Returns 'domain/package' from the min-time parts, or '' when the domain is null or empty;
     * for example domain 'd' and package 'p' give 'd/p'.
     */
    public String getPackageForMinProcessTime() {
        String domain = (null == this.domainForMinProcessTime) ? "" : this.domainForMinProcessTime;

        if (domain.equals("")) {
            return "";
        } else {
            return domain + "/" + this.packageForMinProcessTime;
        }
    }

    /**
     * Throws IllegalArgumentException for a name containing '/', with null accepted; a non-empty
     * result of the matching getter always contains '/' and so cannot be passed back in.
     */
    public void setPackageForMinProcessTime(String packageForMinProcessTime) {
        if ((packageForMinProcessTime != null) && (packageForMinProcessTime.indexOf("/") != -1)) {
            throw new IllegalArgumentException("Invalid character in package name.");
        }
        this.packageForMinProcessTime = packageForMinProcessTime;
    }

    /**
     * Same as getPackageForMinProcessTime, built from the max-time domain and package.
     */
    public String getPackageForMaxProcessTime() {
        String domain = (null == this.domainForMaxProcessTime) ? "" : this.domainForMaxProcessTime;

        if (domain.equals("")) {
            return "";
        } else {
            return domain + "/" + this.packageForMaxProcessTime;
        }
    }

    /**
     * Same '/' check as the min-time package setter; a rejected name leaves the stored value
     * unchanged.
     */
    public void setPackageForMaxProcessTime(String packageForMaxProcessTime) {
        if ((packageForMaxProcessTime != null) && (packageForMaxProcessTime.indexOf("/") != -1)) {
            throw new IllegalArgumentException("Invalid character in package name.");
        }
        this.packageForMaxProcessTime = packageForMaxProcessTime;
    }

    /**
     * Returns the stored domain as is, null included, whereas the package and MBO getters compose
     * a path from it.
     */
    public String getDomainForMinProcessTime() {
        return domainForMinProcessTime;
    }

    /**
     * Rejects '/' so the domain stays a single segment of the composed paths; setting null or ''
     * makes both min-time composed getters return ''.
     */
    public void setDomainForMinProcessTime(String domainForMinProcessTime) {
        if ((domainForMinProcessTime != null)
                && (domainForMinProcessTime.indexOf("/") != -1)) {
            throw new IllegalArgumentException("Invalid character in domain name.");
        }
        this.domainForMinProcessTime = domainForMinProcessTime;
    }

    public String getDomainForMaxProcessTime() {
        return domainForMaxProcessTime;
    }

    /**
     * Same check for the max-time domain; setting null or '' makes both max-time composed getters
     * return ''.
     */
    public void setDomainForMaxProcessTime(String domainForMaxProcessTime) {
        if ((domainForMaxProcessTime != null)
                && (domainForMaxProcessTime.indexOf("/") != -1)) {
            throw new IllegalArgumentException("Invalid character in domain name.");
        }
        this.domainForMaxProcessTime = domainForMaxProcessTime;
    }

}
