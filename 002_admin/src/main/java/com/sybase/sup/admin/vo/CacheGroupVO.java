/*
 * Serializable description of a cache group: its name and state, refresh settings such as
 * interval, schedule and refresh types, the names it covers, and row counts. Collections are
 * stored and returned by reference with no copying. equals and hashCode both cover all eleven
 * instance fields, so two groups are equal only when every field matches, and a null field matches
 * only null.
 */
package com.sybase.sup.admin.vo;

import com.sybase.sup.admin.enumeration.CACHE_REFRESH_TYPE;
import com.sybase.sup.admin.enumeration.CACHE_STATE;

import java.io.Serializable;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;

public class CacheGroupVO implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final long NEVER_EXPIRE = 2049840000L;

    private String name;

    private CACHE_STATE state;

    /**
     * The boxed Long fields (interval, lastRefreshedTime, usedRows) can be null to mean unset,
     * while the three long row counts default to 0.
     */
    private Long interval;

    private Long lastRefreshedTime;

    private Long usedRows;

    private ScheduleVO scheduleVO;

    /**
     * Compared with the collection's own equals, so a List and a Set holding the same names are
     * not equal.
     */
    private Collection<String> mboNames;

    /**
     * Mutating this set or mboNames after the object is placed in a hash-based collection changes
     * its hashCode and can hide it from lookups.
     */
    private EnumSet<CACHE_REFRESH_TYPE> refreshTypes;

    private long activeRowCount;

    private long logicalDeletedRowCount;

    private long rowCount;

    public EnumSet<CACHE_REFRESH_TYPE> getRefreshTypes() {
        return this.refreshTypes;
    }

    public void setRefreshTypes(EnumSet<CACHE_REFRESH_TYPE> refreshTypes) {
        this.refreshTypes = refreshTypes;
    }

    public Collection<String> getMboNames() {
        return mboNames;
    }

    public void setMboNames(Collection<String> mboNames) {
        this.mboNames = mboNames;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CACHE_STATE getState() {
        return state;
    }

    public void setState(CACHE_STATE state) {
        this.state = state;
    }

    public Long getInterval() {
        return interval;
    }

    public void setInterval(Long interval) {
        this.interval = interval;
    }

    /**
     * The schedule takes part in equals and hashCode through ScheduleVO's own methods.
     */
    public ScheduleVO getScheduleVO() {
        return scheduleVO;
    }

    public void setScheduleVO(ScheduleVO scheduleVO) {
        this.scheduleVO = scheduleVO;
    }

    public Long getUsedRows() {
        return usedRows;
    }

    public void setUsedRows(Long usedRows) {
        this.usedRows = usedRows;
    }

    public Long getLastRefreshedTime() {
        return this.lastRefreshedTime;
    }

    public void setLastRefreshedTime(Long lastRefreshedTime) {
        this.lastRefreshedTime = lastRefreshedTime;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Longs are folded to int as in Long.hashCode: for 0x100000005 the shift gives 1, the xor
        // gives 0x100000004, and the cast keeps 4.
        result = prime * result + (int) (this.activeRowCount ^ (this.activeRowCount >>> 32));
        // Null fields contribute 0, matching equals, which treats two nulls as equal.
        result = prime * result + ((this.interval == null) ? 0 : this.interval.hashCode());
        result = prime * result + ((this.lastRefreshedTime == null) ? 0 : this.lastRefreshedTime.hashCode());
        result = prime * result + (int) (this.logicalDeletedRowCount ^ (this.logicalDeletedRowCount >>> 32));
        result = prime * result + ((this.mboNames == null) ? 0 : this.mboNames.hashCode());
        result = prime * result + ((this.name == null) ? 0 : this.name.hashCode());
        result = prime * result + ((this.refreshTypes == null) ? 0 : this.refreshTypes.hashCode());
        result = prime * result + (int) (this.rowCount ^ (this.rowCount >>> 32));
        result = prime * result + ((this.scheduleVO == null) ? 0 : this.scheduleVO.hashCode());
        result = prime * result + ((this.state == null) ? 0 : this.state.hashCode());
        result = prime * result + ((this.usedRows == null) ? 0 : this.usedRows.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once, skipping every field check.
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // getClass rather than instanceof, so a subclass instance never equals a CacheGroupVO.
        if (getClass() != obj.getClass())
            return false;
        CacheGroupVO other = (CacheGroupVO) obj;
        // Primitive counts are compared by value; each reference field then follows the same
        // null-safe pattern.
        if (this.activeRowCount != other.activeRowCount)
            return false;
        if (this.interval == null) {
            if (other.interval != null)
                return false;
        } else if (!this.interval.equals(other.interval))
            return false;
        if (this.lastRefreshedTime == null) {
            if (other.lastRefreshedTime != null)
                return false;
        } else if (!this.lastRefreshedTime.equals(other.lastRefreshedTime))
            return false;
        if (this.logicalDeletedRowCount != other.logicalDeletedRowCount)
            return false;
        if (this.mboNames == null) {
            if (other.mboNames != null)
                return false;
        } else if (!this.mboNames.equals(other.mboNames))
            return false;
        if (this.name == null) {
            if (other.name != null)
                return false;
        } else if (!this.name.equals(other.name))
            return false;
        if (this.refreshTypes == null) {
            if (other.refreshTypes != null)
                return false;
        } else if (!this.refreshTypes.equals(other.refreshTypes))
            return false;
        if (this.rowCount != other.rowCount)
            return false;
        if (this.scheduleVO == null) {
            if (other.scheduleVO != null)
                return false;
        } else if (!this.scheduleVO.equals(other.scheduleVO))
            return false;
        if (this.state == null) {
            if (other.state != null)
                return false;
        } else if (!this.state.equals(other.state))
            return false;
        if (this.usedRows == null) {
            if (other.usedRows != null)
                return false;
        } else if (!this.usedRows.equals(other.usedRows))
            return false;

        // check the refresh types values
        if (this.refreshTypes == null) {
            if (other.refreshTypes != null)
                return false;
        } else {
            // other.refreshTypes is non-null here: had it been null, the EnumSet equals check
            // above would already have returned false.
            if (this.refreshTypes.size() != other.refreshTypes.size())
                return false;

            // Every member of the other set must be in this one; with equal sizes that makes the
            // two sets hold the same members.
            for (Iterator<CACHE_REFRESH_TYPE> iter = other.refreshTypes.iterator(); iter.hasNext();) {
                if (!this.refreshTypes.contains(iter.next())) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Row-count accessors are plain; the values are not checked against each other, so
     * activeRowCount plus logicalDeletedRowCount need not equal rowCount.
     */
    public long getActiveRowCount() {
        return activeRowCount;
    }

    public void setActiveRowCount(long activeRowCount) {
        this.activeRowCount = activeRowCount;
    }

    public long getLogicalDeletedRowCount() {
        return logicalDeletedRowCount;
    }

    public void setLogicalDeletedRowCount(long logicalDeletedRowCount) {
        this.logicalDeletedRowCount = logicalDeletedRowCount;
    }

    public long getRowCount() {
        return rowCount;
    }

    public void setRowCount(long rowCount) {
        this.rowCount = rowCount;
    }
}
