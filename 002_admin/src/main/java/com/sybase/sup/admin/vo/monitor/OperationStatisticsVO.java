/*
 * Holds one set of operation statistics: request and error totals, average, maximum and minimum
 * replay times, and when the maximum and minimum occurred. Each field carries a FieldFormat index
 * from 0 to 6 that gives it a distinct position for the domain-log formatting, and the two
 * occurrence times are marked DATE_TIME. The class only stores values: it computes no average and
 * checks no relation between fields. equals and hashCode cover all seven fields.
 */
package com.sybase.sup.admin.vo.monitor;

import com.sybase.sup.admin.util.domainlog.format.FieldFormat;

import java.io.Serializable;

public class OperationStatisticsVO implements Serializable {

    /** UID */
    private static final long  serialVersionUID           = 1L;

    /**
     * Although it is placed before the doc comment, the annotation still applies to the field
     * declared below it.
     */
    @FieldFormat(index = 0)
    /** Total Failed Operation Requests */
    private long               totalErrors;

    @FieldFormat(index = 1)
    /** Total Operation Requests */
    private long               totalOperationRequests;

    /**
     * Stored as given; nothing here derives it from the totals.
     */
    @FieldFormat(index = 2)
    /** Average Operation Replay Time */
    private long               avgOperationReplayTime;

    @FieldFormat(index = 3)
    /** Max Operation Replay Time */
    private long               maxOperationReplayTime;

    @FieldFormat(index = 4)
    /** Min Operation Replay Time */
    private long               minOperationReplayTime;

    /**
     * A boxed Long, unlike the primitive counters, so it can be null, while the primitive fields
     * default to 0 and cannot be null.
     */
    @FieldFormat(index = 5, type = FieldFormat.Type.DATE_TIME)
    /** Time at Max Operation Replay Time */
    private Long               timeAtMaxOperationReplayTime;

    /**
     * Also DATE_TIME-typed and nullable, and compared null-safely in equals.
     */
    @FieldFormat(index = 6, type = FieldFormat.Type.DATE_TIME)
    /** Time at Min Operation Replay Time */
    private Long               timeAtMinOperationReplayTime;

    /**
     * @return the avgOperationReplayTime
     */
    public long getAvgOperationReplayTime() {
        return this.avgOperationReplayTime;
    }

    /**
     * @param avgOperationReplayTime
     *            the avgOperationReplayTime to set
     */
    public void setAvgOperationReplayTime(long avgOperationReplayTime) {
        this.avgOperationReplayTime = avgOperationReplayTime;
    }

    /**
     * @return the minOperationReplayTime
     */
    public long getMinOperationReplayTime() {
        return this.minOperationReplayTime;
    }

    /**
     * @param minOperationReplayTime
     *            the minOperationReplayTime to set
     */
    public void setMinOperationReplayTime(long minOperationReplayTime) {
        this.minOperationReplayTime = minOperationReplayTime;
    }

    /**
     * @return the maxOperationReplayTime
     */
    public long getMaxOperationReplayTime() {
        return this.maxOperationReplayTime;
    }

    /**
     * @param maxOperationReplayTime
     *            the maxOperationReplayTime to set
     */
    public void setMaxOperationReplayTime(long maxOperationReplayTime) {
        this.maxOperationReplayTime = maxOperationReplayTime;
    }

    /**
     * @return the totalOperationRequests
     */
    public long getTotalOperationRequests() {
        return this.totalOperationRequests;
    }

    /**
     * @param totalOperationRequests
     *            the totalOperationRequests to set
     */
    public void setTotalOperationRequests(long totalOperationRequests) {
        this.totalOperationRequests = totalOperationRequests;
    }

    /**
     * @return the totalErrors
     */
    public long getTotalErrors() {
        return this.totalErrors;
    }

    /**
     * @param totalErrors
     *            the totalErrors to set
     */
    public void setTotalErrors(long totalErrors) {
        // Any long value is accepted; nothing ties it to totalOperationRequests.
        this.totalErrors = totalErrors;
    }

    /**
     * @return the timeAtMinOperationReplayTime
     */
    public Long getTimeAtMinOperationReplayTime() {
        return this.timeAtMinOperationReplayTime;
    }

    /**
     * @param timeAtMinOperationReplayTime
     *            the timeAtMinOperationReplayTime to set
     */
    public void setTimeAtMinOperationReplayTime(Long timeAtMinOperationReplayTime) {
        this.timeAtMinOperationReplayTime = timeAtMinOperationReplayTime;
    }

    /**
     * @return the timeAtMaxOperationReplayTime
     */
    public Long getTimeAtMaxOperationReplayTime() {
        return this.timeAtMaxOperationReplayTime;
    }

    /**
     * @param timeAtMaxOperationReplayTime
     *            the timeAtMaxOperationReplayTime to set
     */
    public void setTimeAtMaxOperationReplayTime(Long timeAtMaxOperationReplayTime) {
        this.timeAtMaxOperationReplayTime = timeAtMaxOperationReplayTime;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Each primitive long is folded to an int as (int)(v ^ (v >>> 32)), the same mix
        // Long.hashCode uses. For v = 5 this gives 5, and for v = 2^32 it gives 1; for v = -1 the
        // high and low halves cancel to 0, the same as v = 0.
        result = prime * result + (int) (this.avgOperationReplayTime ^ (this.avgOperationReplayTime >>> 32));
        result = prime * result + (int) (this.maxOperationReplayTime ^ (this.maxOperationReplayTime >>> 32));
        result = prime * result + (int) (this.minOperationReplayTime ^ (this.minOperationReplayTime >>> 32));
        // A boxed time adds 0 when null, and Long 0 also hashes to 0, so both contribute 0 here,
        // though equals still tells them apart.
        result = prime * result
                + ((this.timeAtMaxOperationReplayTime == null) ? 0 : this.timeAtMaxOperationReplayTime.hashCode());
        result = prime * result
                + ((this.timeAtMinOperationReplayTime == null) ? 0 : this.timeAtMinOperationReplayTime.hashCode());
        result = prime * result + (int) (this.totalErrors ^ (this.totalErrors >>> 32));
        result = prime * result + (int) (this.totalOperationRequests ^ (this.totalOperationRequests >>> 32));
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
        OperationStatisticsVO other = (OperationStatisticsVO) obj;
        // Primitive fields are compared with !=, and boxed ones null-safely, so a null time
        // matches only another null time.
        if (this.avgOperationReplayTime != other.avgOperationReplayTime) {
            return false;
        }
        if (this.maxOperationReplayTime != other.maxOperationReplayTime) {
            return false;
        }
        if (this.minOperationReplayTime != other.minOperationReplayTime) {
            return false;
        }
        if (this.timeAtMaxOperationReplayTime == null) {
            if (other.timeAtMaxOperationReplayTime != null) {
                return false;
            }
        }
        else if (!this.timeAtMaxOperationReplayTime.equals(other.timeAtMaxOperationReplayTime)) {
            return false;
        }
        if (this.timeAtMinOperationReplayTime == null) {
            if (other.timeAtMinOperationReplayTime != null) {
                return false;
            }
        }
        else if (!this.timeAtMinOperationReplayTime.equals(other.timeAtMinOperationReplayTime)) {
            return false;
        }
        if (this.totalErrors != other.totalErrors) {
            return false;
        }
        if (this.totalOperationRequests != other.totalOperationRequests) {
            return false;
        }
        return true;
    }

}
