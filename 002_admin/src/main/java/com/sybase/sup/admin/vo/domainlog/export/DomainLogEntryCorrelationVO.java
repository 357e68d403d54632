/*
 * Holds the thirteen columns that every DLE category bean inherits; each category adds its own
 * fields at higher FieldFormat indexes. Values go in and out through plain accessors with no
 * checks, so any field may be null. equals and hashCode are built from these thirteen fields alone
 * and treat null as a value of its own, which keeps the two methods consistent with each other.
 */
package com.sybase.sup.admin.vo.domainlog.export;

import com.sybase.sup.admin.util.domainlog.format.FieldFormat;

import java.io.Serializable;
import java.util.Date;

/**
 * Columns common to every domain log entry, with FieldFormat indexes 0 to 12; the category VOs
 * start their own at 20. Field names are the keys of the entry map of a DomainLogEntryVO: the
 * DLF aliases, or for a DLF field without alias its constant name in camel case.
 */
public class DomainLogEntryCorrelationVO implements Serializable {

	private static final long serialVersionUID = 1L;

	@FieldFormat(index=0)
	private String nodeId;

	/**
	 * The only Date field here, and the only one with the DATE_TIME FieldFormat type; the other
	 * columns are strings or a Boolean.
	 */
	@FieldFormat(index=1, type=FieldFormat.Type.DATE_TIME)
	private Date createTime;

	@FieldFormat(index=2)
	private String threadId;

	@FieldFormat(index=3)
	private String applicationId;

	@FieldFormat(index=4)
	private String domain;

	@FieldFormat(index=5)
	private String packageName;

	@FieldFormat(index=6)
	private String userName;

	@FieldFormat(index=7)
	private String deviceId;

	@FieldFormat(index=8)
	private String payload;

	/**
	 * A Boolean object, so it can be true, false or null, and null takes part in equals and
	 * hashCode as a separate value.
	 */
	@FieldFormat(index=9, type=FieldFormat.Type.BOOLEAN)
	private Boolean hasError;

	@FieldFormat(index=10)
	private String errorMessage;

	@FieldFormat(index=11)
	private String stage;

	@FieldFormat(index=12)
	private String miscInfo;

	public String getNodeId() {
		return nodeId;
	}

	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getThreadId() {
		return threadId;
	}

	public void setThreadId(String threadId) {
		this.threadId = threadId;
	}

	public String getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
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

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getPayload() {
		return payload;
	}

	public void setPayload(String payload) {
		this.payload = payload;
	}

	public Boolean getHasError() {
		return hasError;
	}

	public void setHasError(Boolean hasError) {
		this.hasError = hasError;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getStage() {
		return stage;
	}

	public void setStage(String stage) {
		this.stage = stage;
	}

	public String getMiscInfo() {
		return miscInfo;
	}

	public void setMiscInfo(String miscInfo) {
		this.miscInfo = miscInfo;
	}

	@Override
	public int hashCode() {
		// Starts from 1 and, for each field in declaration order, multiplies the running value by
		// 31 and adds that field's hash, using 0 for null; int overflow wraps silently. Example:
		// with only nodeId set and its hash h, the value after nodeId is 31 + h, and the twelve
		// null fields after it multiply that by 31 twelve more times.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((nodeId == null) ? 0 : nodeId.hashCode());
		result = prime * result
				+ ((createTime == null) ? 0 : createTime.hashCode());
		result = prime * result
				+ ((threadId == null) ? 0 : threadId.hashCode());
		result = prime * result
				+ ((applicationId == null) ? 0 : applicationId.hashCode());
		result = prime * result
				+ ((domain == null) ? 0 : domain.hashCode());
		result = prime * result
				+ ((packageName == null) ? 0 : packageName.hashCode());
		result = prime * result
				+ ((userName == null) ? 0 : userName.hashCode());
		result = prime * result
				+ ((deviceId == null) ? 0 : deviceId.hashCode());
		result = prime * result
				+ ((payload == null) ? 0 : payload.hashCode());
		// Boolean.hashCode gives 1231 for true and 1237 for false, so a null hasError, which adds
		// 0, hashes differently from either.
		result = prime * result
				+ ((hasError == null) ? 0 : hasError.hashCode());
		result = prime * result
				+ ((errorMessage == null) ? 0 : errorMessage.hashCode());
		result = prime * result
				+ ((stage == null) ? 0 : stage.hashCode());
		result = prime * result
				+ ((miscInfo == null) ? 0 : miscInfo.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// The same reference returns true before any field is read.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Using getClass rather than instanceof means entries of different categories, such as a
		// DLESecurityVO and a DLESubscriptionVO, are never equal even with identical shared
		// columns. It also means the cast below cannot fail.
		if (getClass() != obj.getClass())
			return false;
		DomainLogEntryCorrelationVO other = (DomainLogEntryCorrelationVO) obj;
		// Each block treats two nulls as equal and a null against a non-null as unequal, matching
		// the 0 that hashCode adds for null, so equal objects always get the same hash.
		if (nodeId == null) {
			if (other.nodeId != null)
				return false;
		} else if (!nodeId.equals(other.nodeId))
			return false;
		// Date.equals compares millisecond values, so two Date objects for the same instant match.
		if (createTime == null) {
			if (other.createTime != null)
				return false;
		} else if (!createTime.equals(other.createTime))
			return false;
		if (threadId == null) {
			if (other.threadId != null)
				return false;
		} else if (!threadId.equals(other.threadId))
			return false;
		if (applicationId == null) {
			if (other.applicationId != null)
				return false;
		} else if (!applicationId.equals(other.applicationId))
			return false;
		if (domain == null) {
			if (other.domain != null)
				return false;
		} else if (!domain.equals(other.domain))
			return false;
		if (packageName == null) {
			if (other.packageName != null)
				return false;
		} else if (!packageName.equals(other.packageName))
			return false;
		if (userName == null) {
			if (other.userName != null)
				return false;
		} else if (!userName.equals(other.userName))
			return false;
		if (deviceId == null) {
			if (other.deviceId != null)
				return false;
		} else if (!deviceId.equals(other.deviceId))
			return false;
		if (payload == null) {
			if (other.payload != null)
				return false;
		} else if (!payload.equals(other.payload))
			return false;
		if (hasError == null) {
			if (other.hasError != null)
				return false;
		} else if (!hasError.equals(other.hasError))
			return false;
		if (errorMessage == null) {
			if (other.errorMessage != null)
				return false;
		} else if (!errorMessage.equals(other.errorMessage))
			return false;
		if (stage == null) {
			if (other.stage != null)
				return false;
		} else if (!stage.equals(other.stage))
			return false;
		if (miscInfo == null) {
			if (other.miscInfo != null)
				return false;
		} else if (!miscInfo.equals(other.miscInfo))
			return false;
		// Reached only when all thirteen fields match; fields declared in the subclasses, such as
		// endpointName, play no part in the result.
		return true;
	}
}
