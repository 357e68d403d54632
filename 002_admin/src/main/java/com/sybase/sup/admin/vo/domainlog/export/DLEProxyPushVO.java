/*
 * Carries one proxy push domain log entry. The shared columns come from
 * DomainLogEntryCorrelationVO, and the five strings here add a correlation id, log level, message
 * body, URN and source. There is no logic beyond the accessors.
 */
package com.sybase.sup.admin.vo.domainlog.export;

import com.sybase.sup.admin.util.domainlog.format.FieldFormat;

/**
 * Proxy push entry whose own fields take FieldFormat indexes 20 to 24.
 */
public class DLEProxyPushVO extends DomainLogEntryCorrelationVO {

	private static final long serialVersionUID = 1L;

	@FieldFormat(index=20)
	private String coRelationID;

	@FieldFormat(index=21)
	private String logLevel;

	/**
	 * The field name starts with a capital M, while getMessageBody gives the bean property
	 * messageBody, so a lookup by field name and one by property name use different keys.
	 */
	@FieldFormat(index=22)
	private String MessageBody;

	@FieldFormat(index=23)
	private String URN;

	@FieldFormat(index=24)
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

	public String getMessageBody() {
		return MessageBody;
	}

	public void setMessageBody(String MessageBody) {
		this.MessageBody = MessageBody;
	}

	public String getURN() {
		return URN;
	}

	public void setURN(String URN) {
		this.URN = URN;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}
}
