/*
 * Carries one security domain log entry. The shared columns come from DomainLogEntryCorrelationVO,
 * and the three fields here record the security configuration, the outcome and a reason.
 */
package com.sybase.sup.admin.vo.domainlog.export;

import com.sybase.sup.admin.util.domainlog.format.FieldFormat;

/**
 * Security entry whose own fields take FieldFormat indexes 20 to 22.
 */
public class DLESecurityVO extends DomainLogEntryCorrelationVO {

	private static final long serialVersionUID = 1L;

	@FieldFormat(index=20)
	private String securityConfiguration;

	/**
	 * A Boolean object rather than a boolean, so the outcome stays null until it is set, besides
	 * true or false.
	 */
	@FieldFormat(index=21, type=FieldFormat.Type.BOOLEAN)
	private Boolean outcome;

	@FieldFormat(index=22)
	private String reason;

	public String getSecurityConfiguration() {
		return securityConfiguration;
	}

	public void setSecurityConfiguration(String securityConfiguration) {
		this.securityConfiguration = securityConfiguration;
	}

	public Boolean getOutcome() {
		return outcome;
	}

	public void setOutcome(Boolean outcome) {
		this.outcome = outcome;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}
}
