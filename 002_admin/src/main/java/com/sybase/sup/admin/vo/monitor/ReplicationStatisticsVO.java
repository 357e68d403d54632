/*
 * Holds one snapshot of replication statistics: device, error, replay, byte, row and sync-request
 * totals, plus average, max and min sync time with timestamps for the two extremes. Each field
 * carries a distinct FieldFormat index from 0 to 12, and the two timestamps are also marked
 * DATE_TIME and held as nullable Long. Accessors only store and return a field, with no checks,
 * and equals and hashCode both cover all 13 fields.
 */
package com.sybase.sup.admin.vo.monitor;

import com.sybase.sup.admin.util.domainlog.format.FieldFormat;

import java.io.Serializable;

/**
 * With no constructor declared, a new instance has every long at 0 and both timestamps null, and
 * any two fresh instances are equal.
 */
public class ReplicationStatisticsVO implements Serializable {

    /**
     * Fixed explicitly, so Java serialization checks this number rather than a value computed from
     * the class shape.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The indices run 0 to 12 in declaration order with no gap or repeat; a new field needs an
     * index of its own.
     */
    @FieldFormat(index = 0)
    private long totalDevices;
    
    @FieldFormat(index = 1)
    private long errors;

    @FieldFormat(index = 2)
    private long totalOperationReplays;

    @FieldFormat(index = 3)
    private long totalReceivedBytes;

    @FieldFormat(index = 4)
    private long totalSentBytes;

    @FieldFormat(index = 5)
    private long totalReceivedRows;

    @FieldFormat(index = 6)
    private long totalSentRows;
    
    @FieldFormat(index = 7)
    private long totalSyncRequests;

    @FieldFormat(index = 8)
    private long avgSyncTime;
    
    @FieldFormat(index = 9)
    private long maxSyncTime;
    
    @FieldFormat(index = 10)
    private long minSyncTime;
    
    /**
     * Boxed so it can be null, unlike the long counters; equals and hashCode both handle the null
     * case.
     */
    @FieldFormat(index = 11, type = FieldFormat.Type.DATE_TIME)
    private Long timeAtMaxSyncTime;
    
    @FieldFormat(index = 12, type = FieldFormat.Type.DATE_TIME)
    private Long timeAtMinSyncTime;

    public long getAvgSyncTime() {
        return avgSyncTime;
    }

    public void setAvgSyncTime(long avgSyncTime) {
        this.avgSyncTime = avgSyncTime;
    }

    public long getMinSyncTime() {
        return minSyncTime;
    }

    public void setMinSyncTime(long minSyncTime) {
        this.minSyncTime = minSyncTime;
    }

    public long getMaxSyncTime() {
        return maxSyncTime;
    }

    public void setMaxSyncTime(long maxSyncTime) {
        this.maxSyncTime = maxSyncTime;
    }

    public long getTotalSyncRequests() {
        return totalSyncRequests;
    }

    public void setTotalSyncRequests(long totalSyncRequests) {
        this.totalSyncRequests = totalSyncRequests;
    }

    public long getTotalOperationReplays() {
        return totalOperationReplays;
    }

    /**
     * The parameter executedOps is stored unchanged into totalOperationReplays, the field
     * getTotalOperationReplays returns.
     */
    public void setTotalOperationReplays(long executedOps) {
        this.totalOperationReplays = executedOps;
    }

    public long getErrors() {
        return errors;
    }

    public void setErrors(long errors) {
        this.errors = errors;
    }

    public Long getTimeAtMinSyncTime() {
        return timeAtMinSyncTime;
    }

    public void setTimeAtMinSyncTime(Long timeAtMinSyncTime) {
        this.timeAtMinSyncTime = timeAtMinSyncTime;
    }

    public Long getTimeAtMaxSyncTime() {
        return timeAtMaxSyncTime;
    }

    public void setTimeAtMaxSyncTime(Long timeAtMaxSyncTime) {
        this.timeAtMaxSyncTime = timeAtMaxSyncTime;
    }

    public long getTotalSentRows() {
        return totalSentRows;
    }

    public void setTotalSentRows(long totalSentRows) {
        this.totalSentRows = totalSentRows;
    }

    public long getTotalReceivedRows() {
        return totalReceivedRows;
    }

    public void setTotalReceivedRows(long totalReceivedRows) {
        this.totalReceivedRows = totalReceivedRows;
    }

    public long getTotalSentBytes() {
        return totalSentBytes;
    }

    public void setTotalSentBytes(long totalSentBytes) {
        this.totalSentBytes = totalSentBytes;
    }

    public long getTotalReceivedBytes() {
        return totalReceivedBytes;
    }

    public void setTotalReceivedBytes(long totalReceivedBytes) {
        this.totalReceivedBytes = totalReceivedBytes;
    }

    public long getTotalDevices() {
        return totalDevices;
    }

    public void setTotalDevices(long totalDevices) {
        this.totalDevices = totalDevices;
    }

    /**
     * Combines all 13 fields with the multiply-by-31 scheme, and int overflow wraps. Each long is
     * folded by XOR-ing its high 32 bits into its low ones, so 4294967297 becomes 2^32, which
     * casts to 0. It uses the same fields as equals, so a new field must be added to both methods.
     */
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (int) (avgSyncTime ^ (avgSyncTime >>> 32));
        result = prime * result + (int) (errors ^ (errors >>> 32));
        result = prime * result + (int) (maxSyncTime ^ (maxSyncTime >>> 32));
        result = prime * result + (int) (minSyncTime ^ (minSyncTime >>> 32));
        // A null timestamp contributes 0, the same as a timestamp of 0L, since Long.hashCode uses
        // the same fold.
        result = prime * result + ((timeAtMaxSyncTime == null) ? 0 : timeAtMaxSyncTime.hashCode());
        result = prime * result + ((timeAtMinSyncTime == null) ? 0 : timeAtMinSyncTime.hashCode());
        result = prime * result + (int) (totalDevices ^ (totalDevices >>> 32));
        result = prime * result + (int) (totalOperationReplays ^ (totalOperationReplays >>> 32));
        result = prime * result + (int) (totalReceivedBytes ^ (totalReceivedBytes >>> 32));
        result = prime * result + (int) (totalReceivedRows ^ (totalReceivedRows >>> 32));
        result = prime * result + (int) (totalSentBytes ^ (totalSentBytes >>> 32));
        result = prime * result + (int) (totalSentRows ^ (totalSentRows >>> 32));
        result = prime * result + (int) (totalSyncRequests ^ (totalSyncRequests >>> 32));
        return result;
    }

    /**
     * getClass rather than instanceof, so a subclass instance never equals an instance of this
     * class. Fields are compared in the same order as hashCode, and the method returns false at
     * the first difference.
     */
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
        ReplicationStatisticsVO other = (ReplicationStatisticsVO) obj;
        if (avgSyncTime != other.avgSyncTime) {
            return false;
        }
        if (errors != other.errors) {
            return false;
        }
        if (maxSyncTime != other.maxSyncTime) {
            return false;
        }
        if (minSyncTime != other.minSyncTime) {
            return false;
        }
        // Null-safe comparison: two nulls match, and a null against a non-null is unequal
        // whichever side holds the null.
        if (timeAtMaxSyncTime == null) {
            if (other.timeAtMaxSyncTime != null) {
                return false;
            }
        } else if (!timeAtMaxSyncTime.equals(other.timeAtMaxSyncTime)) {
            return false;
        }
        if (timeAtMinSyncTime == null) {
            if (other.timeAtMinSyncTime != null) {
                return false;
            }
        } else if (!timeAtMinSyncTime.equals(other.timeAtMinSyncTime)) {
            return false;
        }
        if (totalDevices != other.totalDevices) {
            return false;
        }
        if (totalOperationReplays != other.totalOperationReplays) {
            return false;
        }
        if (totalReceivedBytes != other.totalReceivedBytes) {
            return false;
        }
        if (totalReceivedRows != other.totalReceivedRows) {
            return false;
        }
        if (totalSentBytes != other.totalSentBytes) {
            return false;
        }
        if (totalSentRows != other.totalSentRows) {
            return false;
        }
        if (totalSyncRequests != other.totalSyncRequests) {
            return false;
        }
        return true;
    }

}
