/*
 * Describes one cache refresh event for export: its stage and refresh type, and where it happened
 * (cache group, virtual table, mboName, partition key). It also records row counts from the EIS
 * and from the cache, the insert, update and delete tallies, and the cache image before and after.
 * It extends DomainLogEntryCorrelationVO, whose state comes first in both equals and hashCode.
 * Each of its own thirteen fields carries a FieldFormat index from 20 through 32, one per field
 * with no gaps. Fields are filled one at a time through setters that do no validation.
 */
package com.sybase.sup.admin.vo.domainlog.export;

import com.sybase.sup.admin.util.domainlog.format.FieldFormat;

public class DLECacheRefreshVO extends DomainLogEntryCorrelationVO {

    private static final long serialVersionUID = 1L;

    /**
     * Indices follow declaration order from 20 through 32, so a new field would take 33 unless the
     * existing ones are renumbered.
     */
    @FieldFormat(index=20)
    private String stage;
    
    @FieldFormat(index=21)
    private String cacheGroupName;
    
    @FieldFormat(index=22)
    private String virtualTableName;
    
    @FieldFormat(index=23)
    private String mboName;
    
    @FieldFormat(index=24)
    private String partitionKey;
    
    /**
     * The five counts are primitive ints, so an unset count reads 0 and cannot be told apart from
     * a real zero, unlike the String fields, which start null.
     */
    @FieldFormat(index=25)
    private int eisRowCount;
    
    @FieldFormat(index=26)
    private int cacheRowCount;
    
    @FieldFormat(index=27)
    private int insertCount;
    
    @FieldFormat(index=28)
    private int updateCount;
    
    @FieldFormat(index=29)
    private int deleteCount;
    
    /**
     * Both image fields are compared and hashed in full, so two refreshes that differ only in an
     * image are unequal.
     */
    @FieldFormat(index=30)
    private String preUpdateCacheImage;
    
    @FieldFormat(index=31)
    private String postUpdateCacheImage;
    
    @FieldFormat(index=32)
    private String refreshType;

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getCacheGroupName() {
        return cacheGroupName;
    }

    public void setCacheGroupName(String cacheGroupName) {
        this.cacheGroupName = cacheGroupName;
    }

    public String getVirtualTableName() {
        return virtualTableName;
    }

    public void setVirtualTableName(String virtualTableName) {
        this.virtualTableName = virtualTableName;
    }

    public String getMboName() {
        return mboName;
    }

    public void setMboName(String mboName) {
        this.mboName = mboName;
    }

    public String getPartitionKey() {
        return partitionKey;
    }

    public void setPartitionKey(String partitionKey) {
        this.partitionKey = partitionKey;
    }

    public int getEisRowCount() {
        return eisRowCount;
    }

    /**
     * No range check: negative values are stored as given, as in the other count setters.
     */
    public void setEisRowCount(int eisRowCount) {
        this.eisRowCount = eisRowCount;
    }

    public int getCacheRowCount() {
        return cacheRowCount;
    }

    public void setCacheRowCount(int cacheRowCount) {
        this.cacheRowCount = cacheRowCount;
    }

    public int getInsertCount() {
        return insertCount;
    }

    public void setInsertCount(int insertCount) {
        this.insertCount = insertCount;
    }

    public int getUpdateCount() {
        return updateCount;
    }

    public void setUpdateCount(int updateCount) {
        this.updateCount = updateCount;
    }

    public int getDeleteCount() {
        return deleteCount;
    }

    public void setDeleteCount(int deleteCount) {
        this.deleteCount = deleteCount;
    }

    public String getPreUpdateCacheImage() {
        return preUpdateCacheImage;
    }

    public void setPreUpdateCacheImage(String preUpdateCacheImage) {
        this.preUpdateCacheImage = preUpdateCacheImage;
    }

    public String getPostUpdateCacheImage() {
        return postUpdateCacheImage;
    }

    public void setPostUpdateCacheImage(String postUpdateCacheImage) {
        this.postUpdateCacheImage = postUpdateCacheImage;
    }

    public String getRefreshType() {
        return refreshType;
    }

    public void setRefreshType(String refreshType) {
        this.refreshType = refreshType;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Seeds with super.hashCode() instead of 1 so inherited state counts, then folds in the
        // fields alphabetically as 31 * result + value. The int counts add their own value, so
        // from a result r a cacheRowCount of 5 gives 31 * r + 5. A null string adds 0.
        int result = super.hashCode();
        result = prime * result
                + ((cacheGroupName == null) ? 0 : cacheGroupName.hashCode());
        result = prime * result + cacheRowCount;
        result = prime * result + deleteCount;
        result = prime * result + eisRowCount;
        result = prime * result + insertCount;
        result = prime * result + ((mboName == null) ? 0 : mboName.hashCode());
        result = prime * result
                + ((partitionKey == null) ? 0 : partitionKey.hashCode());
        result = prime
                * result
                + ((postUpdateCacheImage == null) ? 0 : postUpdateCacheImage
                        .hashCode());
        result = prime
                * result
                + ((preUpdateCacheImage == null) ? 0 : preUpdateCacheImage
                        .hashCode());
        result = prime * result
                + ((refreshType == null) ? 0 : refreshType.hashCode());
        result = prime * result + ((stage == null) ? 0 : stage.hashCode());
        result = prime * result + updateCount;
        result = prime * result
                + ((virtualTableName == null) ? 0 : virtualTableName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // The inherited comparison runs first, so the checks on this class's fields are reached
        // only when the superclass state already matches.
        if (!super.equals(obj))
            return false;
        // Checking exact classes stops a different subclass with matching inherited state from
        // counting as equal.
        if (getClass() != obj.getClass())
            return false;
        DLECacheRefreshVO other = (DLECacheRefreshVO) obj;
        if (cacheGroupName == null) {
            if (other.cacheGroupName != null)
                return false;
        } else if (!cacheGroupName.equals(other.cacheGroupName))
            return false;
        // The counts are primitives, so plain != compares their values. Each String field is
        // checked null-safely, and two nulls count as a match.
        if (cacheRowCount != other.cacheRowCount)
            return false;
        if (deleteCount != other.deleteCount)
            return false;
        if (eisRowCount != other.eisRowCount)
            return false;
        if (insertCount != other.insertCount)
            return false;
        if (mboName == null) {
            if (other.mboName != null)
                return false;
        } else if (!mboName.equals(other.mboName))
            return false;
        if (partitionKey == null) {
            if (other.partitionKey != null)
                return false;
        } else if (!partitionKey.equals(other.partitionKey))
            return false;
        if (postUpdateCacheImage == null) {
            if (other.postUpdateCacheImage != null)
                return false;
        } else if (!postUpdateCacheImage.equals(other.postUpdateCacheImage))
            return false;
        if (preUpdateCacheImage == null) {
            if (other.preUpdateCacheImage != null)
                return false;
        } else if (!preUpdateCacheImage.equals(other.preUpdateCacheImage))
            return false;
        if (refreshType == null) {
            if (other.refreshType != null)
                return false;
        } else if (!refreshType.equals(other.refreshType))
            return false;
        if (stage == null) {
            if (other.stage != null)
                return false;
        } else if (!stage.equals(other.stage))
            return false;
        if (updateCount != other.updateCount)
            return false;
        if (virtualTableName == null) {
            if (other.virtualTableName != null)
                return false;
        } else if (!virtualTableName.equals(other.virtualTableName))
            return false;
        // Reached only when the inherited state and all thirteen fields match.
        return true;
    }
    
}
