/*
 * Describes one data sync export row on top of DomainLogEntryCorrelationVO: a sync group, mboName,
 * and delete and update counts, tagged with FieldFormat indices 20 to 23. Equality and hashing
 * take the inherited state first, then these four fields.
 */
package com.sybase.sup.admin.vo.domainlog.export;

import com.sybase.sup.admin.util.domainlog.format.FieldFormat;

public class DLEDataSyncVO extends DomainLogEntryCorrelationVO {

	private static final long serialVersionUID = 1L;
	
	@FieldFormat(index=20)
	private String syncGroup;
	
	@FieldFormat(index=21)
	private String mboName;
	
	/**
	 * The counts are Long wrappers, so null marks an unset count as distinct from zero, and equals
	 * compares them by value through Long.equals.
	 */
	@FieldFormat(index=22)
	private Long deleteCount;
	
	@FieldFormat(index=23)
	private Long updateCount;

	public String getSyncGroup() {
		return syncGroup;
	}

	public void setSyncGroup(String syncGroup) {
		this.syncGroup = syncGroup;
	}

	public String getMboName() {
		return mboName;
	}

	public void setMboName(String mboName) {
		this.mboName = mboName;
	}

	public Long getDeleteCount() {
		return deleteCount;
	}

	public void setDeleteCount(Long deleteCount) {
		this.deleteCount = deleteCount;
	}

	public Long getUpdateCount() {
		return updateCount;
	}

	public void setUpdateCount(Long updateCount) {
		this.updateCount = updateCount;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Seeds with the inherited hash, then folds in deleteCount, mboName, syncGroup and
		// updateCount in that order as 31 * result + hash, with each null adding 0.
		int result = super.hashCode();
		result = prime * result
				+ ((deleteCount == null) ? 0 : deleteCount.hashCode());
		result = prime * result
				+ ((mboName == null) ? 0 : mboName.hashCode());
		result = prime * result
				+ ((syncGroup == null) ? 0 : syncGroup.hashCode());
		result = prime * result
				+ ((updateCount == null) ? 0 : updateCount.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// The inherited state must match before the class and field checks run.
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		DLEDataSyncVO other = (DLEDataSyncVO) obj;
		if (deleteCount == null) {
			if (other.deleteCount != null)
				return false;
		} else if (!deleteCount.equals(other.deleteCount))
			return false;
		if (mboName == null) {
			if (other.mboName != null)
				return false;
		} else if (!mboName.equals(other.mboName))
			return false;
		if (syncGroup == null) {
			if (other.syncGroup != null)
				return false;
		} else if (!syncGroup.equals(other.syncGroup))
			return false;
		if (updateCount == null) {
			if (other.updateCount != null)
				return false;
		} else if (!updateCount.equals(other.updateCount))
			return false;
		return true;
	}
	
	
}
