/*
 * Carries one result checker domain log entry. Every column comes from DomainLogEntryCorrelationVO
 * except endpointName, and there is no logic beyond the accessors.
 */
package com.sybase.sup.admin.vo.domainlog.export;

import com.sybase.sup.admin.util.domainlog.format.FieldFormat;

/**
 * Result checker entry whose own field takes FieldFormat index 20.
 */
public class DLEResultCheckerVO extends DomainLogEntryCorrelationVO {

	private static final long serialVersionUID = 1L;

	@FieldFormat(index=20)
	private String endpointName;

	public String getEndpointName() {
		return endpointName;
	}

	public void setEndpointName(String endpointName) {
		this.endpointName = endpointName;
	}
}
