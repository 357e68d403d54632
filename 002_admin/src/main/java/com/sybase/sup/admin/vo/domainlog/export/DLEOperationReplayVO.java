/*
 * Carries one operation replay domain log entry. The shared columns come from
 * DomainLogEntryCorrelationVO, and the two strings here hold the mboName and the operation. There
 * is no logic beyond the accessors.
 */
package com.sybase.sup.admin.vo.domainlog.export;

import com.sybase.sup.admin.util.domainlog.format.FieldFormat;

/**
 * Operation replay entry whose own fields take FieldFormat indexes 20 to 21.
 */
public class DLEOperationReplayVO extends DomainLogEntryCorrelationVO {

	private static final long serialVersionUID = 1L;

	@FieldFormat(index=20)
	private String mboName;

	@FieldFormat(index=21)
	private String operation;

	public String getMboName() {
		return mboName;
	}

	public void setMboName(String mboName) {
		this.mboName = mboName;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}
}
