/*
 * Extends the correlation entry of DomainLogEntryCorrelationVO with four data service text fields,
 * each tagged with a FieldFormat index and reached through unchecked getters and setters.
 */
package com.sybase.sup.admin.vo.domainlog.export;

import com.sybase.sup.admin.util.domainlog.format.FieldFormat;

/**
 * Data service entry whose own fields take FieldFormat indexes 20 to 23.
 */
public class DLEDSInterfaceVO extends DomainLogEntryCorrelationVO {

	private static final long serialVersionUID = 1L;

	/**
	 * DLEEndPointDOEVO also starts at 20; both classes extend the same parent separately, so no
	 * object carries both sets and the shared indexes do not collide.
	 */
	@FieldFormat(index=20)
	private String dataServiceOpeation;

	@FieldFormat(index=21)
	private String dataServiceVirtualTables;

	@FieldFormat(index=22)
	private String dataServiceInput;

	/**
	 * Index 23 is the last here; a new field would take 24 to keep the run unbroken.
	 */
	@FieldFormat(index=23)
	private String dataServiceInputAttributes;

	public String getDataServiceOpeation() {
		return dataServiceOpeation;
	}

	public void setDataServiceOpeation(String dataServiceOpeation) {
		this.dataServiceOpeation = dataServiceOpeation;
	}

	public String getDataServiceVirtualTables() {
		return dataServiceVirtualTables;
	}

	public void setDataServiceVirtualTables(String dataServiceVirtualTables) {
		this.dataServiceVirtualTables = dataServiceVirtualTables;
	}

	public String getDataServiceInput() {
		return dataServiceInput;
	}

	public void setDataServiceInput(String dataServiceInput) {
		this.dataServiceInput = dataServiceInput;
	}

	public String getDataServiceInputAttributes() {
		return dataServiceInputAttributes;
	}

	public void setDataServiceInputAttributes(String dataServiceInputAttributes) {
		this.dataServiceInputAttributes = dataServiceInputAttributes;
	}
}
