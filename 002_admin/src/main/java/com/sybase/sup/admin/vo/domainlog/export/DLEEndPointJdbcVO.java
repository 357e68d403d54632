/*
 * Carries one JDBC endpoint domain log entry as a plain bean. Shared columns such as node, time,
 * user and error state come from DomainLogEntryCorrelationVO, and the seven strings here describe
 * the database, driver, connection and input. Their indexes start above every index the base class
 * uses, so the two sets never overlap. There is no logic, and equality and hashing come from the
 * base class.
 */
package com.sybase.sup.admin.vo.domainlog.export;

import com.sybase.sup.admin.util.domainlog.format.FieldFormat;

/**
 * Jdbc endpoint entry whose own fields take FieldFormat indexes 20 to 26.
 */
public class DLEEndPointJdbcVO extends DomainLogEntryCorrelationVO {

	private static final long serialVersionUID = 1L;

	@FieldFormat(index=20)
	private String database;

	@FieldFormat(index=21)
	private String databaseVersion;

	@FieldFormat(index=22)
	private String databaseConnectionId;

	@FieldFormat(index=23)
	private String databaseInput;

	@FieldFormat(index=24)
	private String databaseDriver;

	/**
	 * The field, its getter and its setter all use the spelling databaes, so the bean property is
	 * databaesDriverVersion; rename all three together or not at all.
	 */
	@FieldFormat(index=25)
	private String databaesDriverVersion;

	@FieldFormat(index=26)
	private String endpointName;

	public String getDatabase() {
		return database;
	}

	public void setDatabase(String database) {
		this.database = database;
	}

	public String getDatabaseVersion() {
		return databaseVersion;
	}

	public void setDatabaseVersion(String databaseVersion) {
		this.databaseVersion = databaseVersion;
	}

	public String getDatabaseConnectionId() {
		return databaseConnectionId;
	}

	public void setDatabaseConnectionId(String databaseConnectionId) {
		this.databaseConnectionId = databaseConnectionId;
	}

	public String getDatabaseInput() {
		return databaseInput;
	}

	public void setDatabaseInput(String databaseInput) {
		this.databaseInput = databaseInput;
	}

	public String getDatabaseDriver() {
		return databaseDriver;
	}

	public void setDatabaseDriver(String databaseDriver) {
		this.databaseDriver = databaseDriver;
	}

	public String getDatabaesDriverVersion() {
		return databaesDriverVersion;
	}

	public void setDatabaesDriverVersion(String databaesDriverVersion) {
		this.databaesDriverVersion = databaesDriverVersion;
	}

	public String getEndpointName() {
		return endpointName;
	}

	public void setEndpointName(String endpointName) {
		this.endpointName = endpointName;
	}
}
