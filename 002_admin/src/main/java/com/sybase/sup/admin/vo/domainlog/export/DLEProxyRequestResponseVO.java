/*
 * Carries one proxy request and response domain log entry. The shared columns come from
 * DomainLogEntryCorrelationVO, and the eleven strings here record the request type, URL, HTTP
 * endpoint, posted data, request and response header fields, response body and code, plus a
 * correlation id, log level and source. It holds no logic, and equality and hashing are inherited
 * and compare only the shared columns.
 */
package com.sybase.sup.admin.vo.domainlog.export;

import com.sybase.sup.admin.util.domainlog.format.FieldFormat;

/**
 * Proxy request response entry whose own fields take FieldFormat indexes 20 to 30.
 */
public class DLEProxyRequestResponseVO extends DomainLogEntryCorrelationVO {

	private static final long serialVersionUID = 1L;

	/**
	 * coRelationID and logLevel take indexes 20 and 21 here, just as in DLEProxyPushVO, so the two
	 * proxy categories line up in their first two own columns.
	 */
	@FieldFormat(index=20)
	private String coRelationID;

	@FieldFormat(index=21)
	private String logLevel;

	@FieldFormat(index=22)
	private String requestType;

	@FieldFormat(index=23)
	private String requestURL;

	@FieldFormat(index=24)
	private String httpEndPoint;

	@FieldFormat(index=25)
	private String postData;

	@FieldFormat(index=26)
	private String responseBody;

	@FieldFormat(index=27)
	private String requestHeaderFields;

	@FieldFormat(index=28)
	private String responseHeaderFields;

	/**
	 * The response code is kept as a String, so it is neither parsed nor range-checked here.
	 */
	@FieldFormat(index=29)
	private String responseCode;

	/**
	 * source comes last at index 30, while in DLEProxyPushVO it sits at 24.
	 */
	@FieldFormat(index=30)
	private String source;

	public String getCoRelationID() {
		return coRelationID;
	}

	public void setCoRelationID(String coRelationID) {
		this.coRelationID = coRelationID;
	}

	public String getLogLevel() {
		return logLevel;
	}

	public void setLogLevel(String logLevel) {
		this.logLevel = logLevel;
	}

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public String getRequestURL() {
		return requestURL;
	}

	public void setRequestURL(String requestURL) {
		this.requestURL = requestURL;
	}

	public String getHttpEndPoint() {
		return httpEndPoint;
	}

	public void setHttpEndPoint(String httpEndPoint) {
		this.httpEndPoint = httpEndPoint;
	}

	public String getPostData() {
		return postData;
	}

	public void setPostData(String postData) {
		this.postData = postData;
	}

	public String getResponseBody() {
		return responseBody;
	}

	public void setResponseBody(String responseBody) {
		this.responseBody = responseBody;
	}

	public String getRequestHeaderFields() {
		return requestHeaderFields;
	}

	public void setRequestHeaderFields(String requestHeaderFields) {
		this.requestHeaderFields = requestHeaderFields;
	}

	public String getResponseHeaderFields() {
		return responseHeaderFields;
	}

	public void setResponseHeaderFields(String responseHeaderFields) {
		this.responseHeaderFields = responseHeaderFields;
	}

	public String getResponseCode() {
		return responseCode;
	}

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}
}
