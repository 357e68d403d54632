/*
 * Carries the settings for storing domain logs as a mutable bean with value equality: a purge
 * threshold, the current and available data sources, a lazy-write switch and its thresholds, and a
 * flush batch size. Each property is a wrapper type or a collection, set through plain setters
 * that do no range or null checks. Both equals and hashCode walk all seven fields, so two policies
 * with the same settings compare equal and hash alike.
 */
package com.sybase.sup.admin.vo.domainlog;

import java.io.Serializable;
import java.util.Collection;

public class DomainLogStorePolicyVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Every one of these except lazyWriteEnabled starts null, so a caller that unboxes a getter
	 * result before its setter has run gets a NullPointerException.
	 */
	private Integer purgeTimeThreshold;
	private String currentDomainLogDataSource;
	/**
	 * Starts as FALSE rather than null, though setLazyWriteEnabled(null) can still make it null.
	 */
	private Boolean lazyWriteEnabled = Boolean.FALSE;
	private Integer lazyWriteTimeThreshold;
	private Integer lazyWriteRowThreshold;
	private Integer domainLogFlushBatchSize;
	
	/**
	 * The setter stores this by reference. Its own equals decides equality here, so a List and a
	 * Set holding the same names do not match.
	 */
	private Collection<String> availableDomainLogDataSource;
	
	public Integer getPurgeTimeThreshold() {
		return purgeTimeThreshold;
	}

	public void setPurgeTimeThreshold(Integer purgeTimeThreshold) {
		this.purgeTimeThreshold = purgeTimeThreshold;
	}

	public String getCurrentDomainLogDataSource() {
		return currentDomainLogDataSource;
	}

	public void setCurrentDomainLogDataSource(String currentDomainLogDataSource) {
		this.currentDomainLogDataSource = currentDomainLogDataSource;
	}

	public Boolean getLazyWriteEnabled() {
		return lazyWriteEnabled;
	}

	public void setLazyWriteEnabled(Boolean lazyWriteEnabled) {
		this.lazyWriteEnabled = lazyWriteEnabled;
	}

	public Integer getLazyWriteTimeThreshold() {
		return lazyWriteTimeThreshold;
	}

	public void setLazyWriteTimeThreshold(Integer lazyWriteTimeThreshold) {
		this.lazyWriteTimeThreshold = lazyWriteTimeThreshold;
	}

	public Integer getLazyWriteRowThreshold() {
		return lazyWriteRowThreshold;
	}

	public void setLazyWriteRowThreshold(Integer lazyWriteRowThreshold) {
		this.lazyWriteRowThreshold = lazyWriteRowThreshold;
	}

	public Integer getDomainLogFlushBatchSize() {
		return domainLogFlushBatchSize;
	}

	public void setDomainLogFlushBatchSize(Integer domainLogFlushBatchSize) {
		this.domainLogFlushBatchSize = domainLogFlushBatchSize;
	}

	public Collection<String> getAvailableDomainLogDataSource() {
		return availableDomainLogDataSource;
	}

	public void setAvailableDomainLogDataSource(Collection<String> availableDomainLogDataSource) {
		this.availableDomainLogDataSource = availableDomainLogDataSource;
	}

	/**
	 * Every field is mutable and feeds the hash, so changing a setting after the object has gone
	 * into a hash-based collection leaves it filed under its old hash.
	 */
	@Override
	public int hashCode() {
		// Starts at 1 and folds in each field in alphabetical order as 31 * result + hash, with
		// null counting as 0 and int overflow wrapping. On a fresh instance only lazyWriteEnabled
		// is set (FALSE hashes to 1237), so the steps run 31, 961, 29791, 924758, 28667498,
		// 888692438, and the last step wraps to 1779661802.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((availableDomainLogDataSource == null) ? 0 : availableDomainLogDataSource.hashCode());
		result = prime * result + ((currentDomainLogDataSource == null) ? 0 : currentDomainLogDataSource.hashCode());
		result = prime * result + ((domainLogFlushBatchSize == null) ? 0 : domainLogFlushBatchSize.hashCode());
		result = prime * result + ((lazyWriteEnabled == null) ? 0 : lazyWriteEnabled.hashCode());
		result = prime * result + ((lazyWriteRowThreshold == null) ? 0 : lazyWriteRowThreshold.hashCode());
		result = prime * result + ((lazyWriteTimeThreshold == null) ? 0 : lazyWriteTimeThreshold.hashCode());
		result = prime * result + ((purgeTimeThreshold == null) ? 0 : purgeTimeThreshold.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact classes rather than using instanceof means a subclass instance never
		// equals a plain one, which keeps equals symmetric.
		if (getClass() != obj.getClass())
			return false;
		DomainLogStorePolicyVO other = (DomainLogStorePolicyVO) obj;
		// Each field follows the same pattern: two nulls match, a single null fails, and otherwise
		// the field's own equals decides. The first mismatch returns false.
		if (availableDomainLogDataSource == null) {
			if (other.availableDomainLogDataSource != null)
				return false;
		} else if (!availableDomainLogDataSource.equals(other.availableDomainLogDataSource))
			return false;
		if (currentDomainLogDataSource == null) {
			if (other.currentDomainLogDataSource != null)
				return false;
		} else if (!currentDomainLogDataSource.equals(other.currentDomainLogDataSource))
			return false;
		if (domainLogFlushBatchSize == null) {
			if (other.domainLogFlushBatchSize != null)
				return false;
		} else if (!domainLogFlushBatchSize.equals(other.domainLogFlushBatchSize))
			return false;
		if (lazyWriteEnabled == null) {
			if (other.lazyWriteEnabled != null)
				return false;
		} else if (!lazyWriteEnabled.equals(other.lazyWriteEnabled))
			return false;
		if (lazyWriteRowThreshold == null) {
			if (other.lazyWriteRowThreshold != null)
				return false;
		} else if (!lazyWriteRowThreshold.equals(other.lazyWriteRowThreshold))
			return false;
		if (lazyWriteTimeThreshold == null) {
			if (other.lazyWriteTimeThreshold != null)
				return false;
		} else if (!lazyWriteTimeThreshold.equals(other.lazyWriteTimeThreshold))
			return false;
		if (purgeTimeThreshold == null) {
			if (other.purgeTimeThreshold != null)
				return false;
		} else if (!purgeTimeThreshold.equals(other.purgeTimeThreshold))
			return false;
		return true;
	}

	
}
