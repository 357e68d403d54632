/*
 * Holds cache statistics for one cache group of a package in a domain: row count, physical size,
 * three timestamps and a coherency window. FieldFormat tags give indices 0 through 7 and mark the
 * three timestamps as DATE_TIME, while physicalSize is flagged hidden and has no index. equals and
 * hashCode cover all nine fields, comparing the strings and the boxed timestamps null-safely.
 */
package com.sybase.sup.admin.vo.monitor;

import com.sybase.sup.admin.util.domainlog.format.FieldFormat;

import java.io.Serializable;

public class CacheGroupPackageStatisticsVO implements Serializable {
    /**
     * Fixed at 1L so serialized instances stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    
    @FieldFormat(index = 0)
    private String domain;
    
    @FieldFormat(index = 1)
    private String packageName;
    
    @FieldFormat(index = 2)
    private String cacheGroup;
    
    @FieldFormat(index = 3)
    private long rowCount;
    
    /**
     * The only field without an index, and its accessors are deprecated, yet it still takes part
     * in equals and hashCode.
     */
    @FieldFormat(hidden = true)
    private long physicalSize;
    
    /**
     * Boxed Long, so an unset timestamp is null rather than 0, unlike the primitive counts.
     */
    @FieldFormat(index = 4, type = FieldFormat.Type.DATE_TIME)
    private Long lastFullRefreshTime;
    
    @FieldFormat(index = 5, type = FieldFormat.Type.DATE_TIME)
    private Long lastUpdateTime;
    
    @FieldFormat(index = 6, type = FieldFormat.Type.DATE_TIME)
    private Long lastInvalidateTime;
    
    /**
     * Primitive, so it reads 0 until set.
     */
    @FieldFormat(index = 7)
    private long coherencyWindow;
    
    public CacheGroupPackageStatisticsVO() {
    }
    
    public String getDomain() {
        return domain;
    }
    
    public void setDomain(String domain) {
        this.domain = domain;
    }
    
    public String getPackageName() {
        return packageName;
    }
    
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
    
    public String getCacheGroup() {
        return cacheGroup;
    }
    
    public void setCacheGroup(String cacheGroup) {
        this.cacheGroup = cacheGroup;
    }
    
    public long getRowCount() {
        return rowCount;
    }
    
    public void setRowCount(long rowCount) {
        this.rowCount = rowCount;
    }
    
    /**
     * Still returns the stored value; the deprecation does not remove it from equality or hashing.
     */
    @Deprecated
    public long getPhysicalSize() {
        return physicalSize;
    }
    
    @Deprecated
    public void setPhysicalSize(long physicalSize) {
        this.physicalSize = physicalSize;
    }
    
    public Long getLastFullRefreshTime() {
        return lastFullRefreshTime;
    }
    
    public void setLastFullRefreshTime(Long lastFullRefreshTime) {
        this.lastFullRefreshTime = lastFullRefreshTime;
    }
    
    public Long getLastUpdateTime() {
        return lastUpdateTime;
    }
    
    public void setLastUpdateTime(Long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }
    
    public Long getLastInvalidateTime() {
        return lastInvalidateTime;
    }
    
    public void setLastInvalidateTime(Long lastInvalidateTime) {
        this.lastInvalidateTime = lastInvalidateTime;
    }
    
    public long getCoherencyWindow() {
        return coherencyWindow;
    }
    
    public void setCoherencyWindow(long coherencyWindow) {
        this.coherencyWindow = coherencyWindow;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Covers the same nine fields that equals compares, so the two methods must change
        // together.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((cacheGroup == null) ? 0 : cacheGroup.hashCode());
        result = prime * result + (int) (coherencyWindow ^ (coherencyWindow >>> 32));
        result = prime * result + ((domain == null) ? 0 : domain.hashCode());
        // A null timestamp adds 0, and so does Long 0, since Long.hashCode of 0 is 0; the two
        // collide in the hash, but equals still tells them apart.
        result = prime * result + ((lastFullRefreshTime == null) ? 0 : lastFullRefreshTime.hashCode());
        result = prime * result + ((lastInvalidateTime == null) ? 0 : lastInvalidateTime.hashCode());
        result = prime * result + ((lastUpdateTime == null) ? 0 : lastUpdateTime.hashCode());
        result = prime * result + ((packageName == null) ? 0 : packageName.hashCode());
        // The primitive longs are folded by XORing their high 32 bits onto the low 32 bits before
        // the cast to int.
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
        // The exact-class test means a subclass instance never equals an instance of this class.
        if (getClass() != obj.getClass()) return false;
        CacheGroupPackageStatisticsVO other = (CacheGroupPackageStatisticsVO) obj;
        if (cacheGroup == null) {
            if (other.cacheGroup != null) return false;
        }
        else if (!cacheGroup.equals(other.cacheGroup)) return false;
        if (coherencyWindow != other.coherencyWindow) return false;
        if (domain == null) {
            if (other.domain != null) return false;
        }
        else if (!domain.equals(other.domain)) return false;
        // Long.equals compares values, so boxed timestamps from different sources match when their
        // numbers match, while null against Long 0 does not match.
        if (lastFullRefreshTime == null) {
            if (other.lastFullRefreshTime != null) return false;
        }
        else if (!lastFullRefreshTime.equals(other.lastFullRefreshTime)) return false;
        if (lastInvalidateTime == null) {
            if (other.lastInvalidateTime != null) return false;
        }
        else if (!lastInvalidateTime.equals(other.lastInvalidateTime)) return false;
        if (lastUpdateTime == null) {
            if (other.lastUpdateTime != null) return false;
        }
        else if (!lastUpdateTime.equals(other.lastUpdateTime)) return false;
        if (packageName == null) {
            if (other.packageName != null) return false;
        }
        else if (!packageName.equals(other.packageName)) return false;
        // The deprecated physicalSize still decides equality here.
        if (physicalSize != other.physicalSize) return false;
        if (rowCount != other.rowCount) return false;
        // Reached only after all nine fields have matched.
        return true;
    }
}
