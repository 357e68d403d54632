/*
 * Carries one subscription domain log entry. The shared columns come from
 * DomainLogEntryCorrelationVO, and the fields here record the sync group, whether the subscription
 * is enabled, and its type and id. There is no logic beyond the accessors.
 */
package com.sybase.sup.admin.vo.domainlog.export;

import com.sybase.sup.admin.util.domainlog.format.FieldFormat;

/**
 * Subscription entry whose own fields take FieldFormat indexes 20 to 23.
 */
public class DLESubscriptionVO extends DomainLogEntryCorrelationVO {

	private static final long serialVersionUID = 1L;

	@FieldFormat(index=20)
	private String syncGroup;

	/**
	 * A boxed Boolean with the BOOLEAN FieldFormat type, so besides true and false it stays null
	 * until set.
	 */
	@FieldFormat(index=21, type=FieldFormat.Type.BOOLEAN)
	private Boolean enabled;

	@FieldFormat(index=22)
	private String subscriptionType;

	@FieldFormat(index=23)
	private String subscriptionId;

	public String getSyncGroup() {
		return syncGroup;
	}

	public void setSyncGroup(String syncGroup) {
		this.syncGroup = syncGroup;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public String getSubscriptionType() {
		return subscriptionType;
	}

	public void setSubscriptionType(String subscriptionType) {
		this.subscriptionType = subscriptionType;
	}

	public String getSubscriptionId() {
		return subscriptionId;
	}

	public void setSubscriptionId(String subscriptionId) {
		this.subscriptionId = subscriptionId;
	}
}
