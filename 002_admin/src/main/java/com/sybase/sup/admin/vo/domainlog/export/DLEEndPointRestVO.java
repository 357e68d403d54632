/*
 * Carries one REST endpoint domain log entry. The columns shared by all categories come from
 * DomainLogEntryCorrelationVO, and the six strings here record the URL, action, header, response
 * status, response text and endpoint name of the call. The class holds no logic, and its equality
 * and hashing are inherited, so they look only at the shared columns.
 */
package com.sybase.sup.admin.vo.domainlog.export;

import com.sybase.sup.admin.util.domainlog.format.FieldFormat;

/**
 * Rest endpoint entry whose own fields take FieldFormat indexes 20 to 25.
 */
public class DLEEndPointRestVO extends DomainLogEntryCorrelationVO {

	private static final long serialVersionUID = 1L;

	@FieldFormat(index=20)
	private String restUrl;

	@FieldFormat(index=21)
	private String restAction;

	@FieldFormat(index=22)
	private String restHttpHeader;

	/**
	 * Kept as a String like every field in this class, so the status is stored as text and is not
	 * parsed here.
	 */
	@FieldFormat(index=23)
	private String restResponseStatus;

	@FieldFormat(index=24)
	private String restResponse;

	@FieldFormat(index=25)
	private String endpointName;

	public String getRestUrl() {
		return restUrl;
	}

	public void setRestUrl(String restUrl) {
		this.restUrl = restUrl;
	}

	public String getRestAction() {
		return restAction;
	}

	public void setRestAction(String restAction) {
		this.restAction = restAction;
	}

	public String getRestHttpHeader() {
		return restHttpHeader;
	}

	public void setRestHttpHeader(String restHttpHeader) {
		this.restHttpHeader = restHttpHeader;
	}

	public String getRestResponseStatus() {
		return restResponseStatus;
	}

	public void setRestResponseStatus(String restResponseStatus) {
		this.restResponseStatus = restResponseStatus;
	}

	public String getRestResponse() {
		return restResponse;
	}

	public void setRestResponse(String restResponse) {
		this.restResponse = restResponse;
	}

	public String getEndpointName() {
		return endpointName;
	}

	public void setEndpointName(String endpointName) {
		this.endpointName = endpointName;
	}
}
