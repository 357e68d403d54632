/*
 * Carries one SOAP endpoint domain log entry. The columns shared by all categories come from
 * DomainLogEntryCorrelationVO, and the eight strings here record the timeout, service address,
 * action, response flag, authentication type, request, response and endpoint name. It holds no
 * logic, and equality and hashing are inherited and compare only the shared columns.
 */
package com.sybase.sup.admin.vo.domainlog.export;

import com.sybase.sup.admin.util.domainlog.format.FieldFormat;

/**
 * Soap endpoint entry whose own fields take FieldFormat indexes 20 to 27.
 */
public class DLEEndPointSOAPVO extends DomainLogEntryCorrelationVO {

	private static final long serialVersionUID = 1L;

	/**
	 * The timeout is a String, not a number, so no unit or range is checked here.
	 */
	@FieldFormat(index=20)
	private String soapConnectionTimeout;

	@FieldFormat(index=21)
	private String soapServiceAddress;

	@FieldFormat(index=22)
	private String soapAction;

	/**
	 * A plain String with the default FieldFormat type. It is not the BOOLEAN type that
	 * DLESecurityVO and DLESubscriptionVO give their Boolean fields, so any yes or no value is
	 * stored as text.
	 */
	@FieldFormat(index=23)
	private String soapHasResponse;

	@FieldFormat(index=24)
	private String soapAuthenticationType;

	@FieldFormat(index=25)
	private String soapRequest;

	@FieldFormat(index=26)
	private String soapResponse;

	@FieldFormat(index=27)
	private String endpointName;

	public String getSoapConnectionTimeout() {
		return soapConnectionTimeout;
	}

	public void setSoapConnectionTimeout(String soapConnectionTimeout) {
		this.soapConnectionTimeout = soapConnectionTimeout;
	}

	public String getSoapServiceAddress() {
		return soapServiceAddress;
	}

	public void setSoapServiceAddress(String soapServiceAddress) {
		this.soapServiceAddress = soapServiceAddress;
	}

	public String getSoapAction() {
		return soapAction;
	}

	public void setSoapAction(String soapAction) {
		this.soapAction = soapAction;
	}

	public String getSoapHasResponse() {
		return soapHasResponse;
	}

	public void setSoapHasResponse(String soapHasResponse) {
		this.soapHasResponse = soapHasResponse;
	}

	public String getSoapAuthenticationType() {
		return soapAuthenticationType;
	}

	public void setSoapAuthenticationType(String soapAuthenticationType) {
		this.soapAuthenticationType = soapAuthenticationType;
	}

	public String getSoapRequest() {
		return soapRequest;
	}

	public void setSoapRequest(String soapRequest) {
		this.soapRequest = soapRequest;
	}

	public String getSoapResponse() {
		return soapResponse;
	}

	public void setSoapResponse(String soapResponse) {
		this.soapResponse = soapResponse;
	}

	public String getEndpointName() {
		return endpointName;
	}

	public void setEndpointName(String endpointName) {
		this.endpointName = endpointName;
	}
}
