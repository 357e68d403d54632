/*
 * Carries one SAP endpoint domain log entry. The columns shared by all categories come from
 * DomainLogEntryCorrelationVO, and the seven strings here record the server, user, client id,
 * connection properties, connection id, input and endpoint name. It holds no logic and inherits
 * equality and hashing, which compare only the shared columns.
 */
package com.sybase.sup.admin.vo.domainlog.export;

import com.sybase.sup.admin.util.domainlog.format.FieldFormat;

/**
 * Sap endpoint entry whose own fields take FieldFormat indexes 20 to 26.
 */
public class DLEEndPointSAPVO extends DomainLogEntryCorrelationVO {

	private static final long serialVersionUID = 1L;

	@FieldFormat(index=20)
	private String sapServer;

	@FieldFormat(index=21)
	private String sapUser;

	@FieldFormat(index=22)
	private String sapClientId;

	/**
	 * All connection properties travel as one String rather than a map, so any structure inside it
	 * is left to whoever sets it.
	 */
	@FieldFormat(index=23)
	private String sapConnectionProperties;

	@FieldFormat(index=24)
	private String sapConnectionId;

	@FieldFormat(index=25)
	private String sapInput;

	/**
	 * endpointName takes index 26 here but 25 in DLEEndPointRestVO, because this class declares
	 * one more field before it.
	 */
	@FieldFormat(index=26)
	private String endpointName;

	public String getSapServer() {
		return sapServer;
	}

	public void setSapServer(String sapServer) {
		this.sapServer = sapServer;
	}

	public String getSapUser() {
		return sapUser;
	}

	public void setSapUser(String sapUser) {
		this.sapUser = sapUser;
	}

	public String getSapClientId() {
		return sapClientId;
	}

	public void setSapClientId(String sapClientId) {
		this.sapClientId = sapClientId;
	}

	public String getSapConnectionProperties() {
		return sapConnectionProperties;
	}

	public void setSapConnectionProperties(String sapConnectionProperties) {
		this.sapConnectionProperties = sapConnectionProperties;
	}

	public String getSapConnectionId() {
		return sapConnectionId;
	}

	public void setSapConnectionId(String sapConnectionId) {
		this.sapConnectionId = sapConnectionId;
	}

	public String getSapInput() {
		return sapInput;
	}

	public void setSapInput(String sapInput) {
		this.sapInput = sapInput;
	}

	public String getEndpointName() {
		return endpointName;
	}

	public void setEndpointName(String endpointName) {
		this.endpointName = endpointName;
	}
}
