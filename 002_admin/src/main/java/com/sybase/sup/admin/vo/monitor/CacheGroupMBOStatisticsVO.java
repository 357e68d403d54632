/*
 * Holds one row of cache statistics for an mbo inside a cache group and package: row count,
 * access, hit and miss counts, wait and full-refresh times as min, avg and max, and a physical
 * size. Each field is tagged with a FieldFormat index from 0 through 13 in declaration order, and
 * physicalSize alone is flagged hidden. An instance starts empty from the no-arg constructor and
 * is filled through setters. equals and hashCode both cover all fourteen fields, so two instances
 * match only when every field matches.
 */
package com.sybase.sup.admin.vo.monitor;

import com.sybase.sup.admin.util.domainlog.format.FieldFormat;

import java.io.Serializable;

public class CacheGroupMBOStatisticsVO implements Serializable {
    
    /**
     * Fixed at 1L so serialized instances stay readable after compatible field changes; change it
     * if a change makes older serialized forms unusable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Indices follow declaration order from 0 through 13; a new field needs its own index and
     * matching lines in both equals and hashCode.
     */
    @FieldFormat(index = 0)
    private String packageName;
    
    @FieldFormat(index = 1)
    private String cacheGroup;
    
    @FieldFormat(index = 2)
    private String mbo;
    
    /**
     * Primitive longs default to 0, so a counter that was never set reads the same as a measured
     * zero.
     */
    @FieldFormat(index = 3)
    private long rowCount;
    
    @FieldFormat(index = 4)
    private long accessCount;
    
    @FieldFormat(index = 5)
    private long cacheHits;
    
    @FieldFormat(index = 6)
    private long cacheMisses;
    
    @FieldFormat(index = 7)
    private long avgWaitTime;
    
    /**
     * Min, avg and max are stored exactly as given; nothing here checks that min is at most avg or
     * that avg is at most max.
     */
    @FieldFormat(index = 8)
    private long maxWaitTime;
    
    @FieldFormat(index = 9)
    private long minWaitTime;
    
    @FieldFormat(index = 10)
    private long avgFullRefreshTime;
    
    @FieldFormat(index = 11)
    private long maxFullRefreshTime;
    
    @FieldFormat(index = 12)
    private long minFullRefreshTime;
    
    /**
     * Hidden in formatting, but still compared in equals and folded into hashCode.
     */
    @FieldFormat(index = 13, hidden = true)
    private long physicalSize;
    
    /**
     * Leaves the three strings null and every number 0 until the setters run.
     */
    public CacheGroupMBOStatisticsVO() {
    }
    
    public String getCacheGroup() {
        return cacheGroup;
    }
    
    public void setCacheGroup(String cacheGroup) {
        this.cacheGroup = cacheGroup;
    }
    
    public String getMbo() {
        return mbo;
    }
    
    public void setMbo(String mbo) {
        this.mbo = mbo;
    }
    
    public long getRowCount() {
        return rowCount;
    }
    
    public void setRowCount(long rowCount) {
        this.rowCount = rowCount;
    }
    
    public long getPhysicalSize() {
        return physicalSize;
    }
    
    public void setPhysicalSize(long physicalSize) {
        this.physicalSize = physicalSize;
    }
    
    public long getCacheHits() {
        return cacheHits;
    }
    
    public void setCacheHits(long cacheHits) {
        this.cacheHits = cacheHits;
    }
    
    public long getCacheMisses() {
        return cacheMisses;
    }
    
    public void setCacheMisses(long cacheMisses) {
        this.cacheMisses = cacheMisses;
    }
    
    public long getAccessCount() {
        return accessCount;
    }
    
    public void setAccessCount(long accessCount) {
        this.accessCount = accessCount;
    }
    
    public long getMinWaitTime() {
        return minWaitTime;
    }
    
    public void setMinWaitTime(long minWaitTime) {
        this.minWaitTime = minWaitTime;
    }
    
    public long getMaxWaitTime() {
        return maxWaitTime;
    }
    
    public void setMaxWaitTime(long maxWaitTime) {
        this.maxWaitTime = maxWaitTime;
    }
    
    public long getAvgWaitTime() {
        return avgWaitTime;
    }
    
    public void setAvgWaitTime(long avgWaitTime) {
        this.avgWaitTime = avgWaitTime;
    }
    
    public long getMaxFullRefreshTime() {
        return maxFullRefreshTime;
    }
    
    public void setMaxFullRefreshTime(long maxFullRefreshTime) {
        this.maxFullRefreshTime = maxFullRefreshTime;
    }
    
    public long getMinFullRefreshTime() {
        return minFullRefreshTime;
    }
    
    public void setMinFullRefreshTime(long minFullRefreshTime) {
        this.minFullRefreshTime = minFullRefreshTime;
    }
    
    public long getAvgFullRefreshTime() {
        return avgFullRefreshTime;
    }
    
    public void setAvgFullRefreshTime(long avgFullRefreshTime) {
        this.avgFullRefreshTime = avgFullRefreshTime;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Uses the 31-multiplier fold over the same fourteen fields that equals compares; both
        // methods must change together or equal objects could hash differently.
        final int prime = 31;
        int result = 1;
        // Each long is folded to an int by XORing its high 32 bits onto its low ones: for 1L<<32,
        // the shift gives 1, the XOR gives 0x100000001, and the cast keeps 1.
        result = prime * result + (int) (accessCount ^ (accessCount >>> 32));
        result = prime * result + (int) (avgFullRefreshTime ^ (avgFullRefreshTime >>> 32));
        result = prime * result + (int) (avgWaitTime ^ (avgWaitTime >>> 32));
        // A null string adds 0, matching equals, where two null strings count as equal.
        result = prime * result + ((cacheGroup == null) ? 0 : cacheGroup.hashCode());
        result = prime * result + (int) (cacheHits ^ (cacheHits >>> 32));
        result = prime * result + (int) (cacheMisses ^ (cacheMisses >>> 32));
        result = prime * result + (int) (maxFullRefreshTime ^ (maxFullRefreshTime >>> 32));
        result = prime * result + (int) (maxWaitTime ^ (maxWaitTime >>> 32));
        result = prime * result + ((mbo == null) ? 0 : mbo.hashCode());
        result = prime * result + (int) (minFullRefreshTime ^ (minFullRefreshTime >>> 32));
        result = prime * result + (int) (minWaitTime ^ (minWaitTime >>> 32));
        result = prime * result + ((packageName == null) ? 0 : packageName.hashCode());
        result = prime * result + (int) (physicalSize ^ (physicalSize >>> 32));
        result = prime * result + (int) (rowCount ^ (rowCount >>> 32));
        return result;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // The exact-class test means an instance of a subclass never equals an instance of this
        // class, even when all fields match.
        if (getClass() != obj.getClass()) return false;
        CacheGroupMBOStatisticsVO other = (CacheGroupMBOStatisticsVO) obj;
        // Counters and times are primitives, so they compare by value with !=.
        if (accessCount != other.accessCount) return false;
        if (avgFullRefreshTime != other.avgFullRefreshTime) return false;
        if (avgWaitTime != other.avgWaitTime) return false;
        // Two nulls count as equal, and null against a non-null value counts as unequal, without
        // calling equals on null.
        if (cacheGroup == null) {
            if (other.cacheGroup != null) return false;
        }
        else if (!cacheGroup.equals(other.cacheGroup)) return false;
        if (cacheHits != other.cacheHits) return false;
        if (cacheMisses != other.cacheMisses) return false;
        if (maxFullRefreshTime != other.maxFullRefreshTime) return false;
        if (maxWaitTime != other.maxWaitTime) return false;
        if (mbo == null) {
            if (other.mbo != null) return false;
        }
        else if (!mbo.equals(other.mbo)) return false;
        if (minFullRefreshTime != other.minFullRefreshTime) return false;
        if (minWaitTime != other.minWaitTime) return false;
        if (packageName == null) {
            if (other.packageName != null) return false;
        }
        else if (!packageName.equals(other.packageName)) return false;
        if (physicalSize != other.physicalSize) return false;
        if (rowCount != other.rowCount) return false;
        // Reached only after all fourteen fields have matched.
        return true;
    }
    
    /**
     * @return the packageName
     */
    public String getPackageName() {
        return packageName;
    }
    
    /**
     * @param packageName
     *            the packageName to set
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
