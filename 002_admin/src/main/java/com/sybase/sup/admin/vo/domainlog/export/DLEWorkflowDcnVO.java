/*
 * Carries one workflow dcn domain log entry. The shared columns come from
 * DomainLogEntryCorrelationVO, and the five strings here hold wfID, subject, body, from and to.
 * There is no logic beyond the accessors, and equality and hashing are inherited, so they ignore
 * these five fields.
 */
package com.sybase.sup.admin.vo.domainlog.export;

import com.sybase.sup.admin.util.domainlog.format.FieldFormat;

/**
 * Workflow dcn entry whose own fields take FieldFormat indexes 20 to 24.
 */
public class DLEWorkflowDcnVO extends DomainLogEntryCorrelationVO {

	private static final long serialVersionUID = 1L;

	@FieldFormat(index=20)
	private String wfID;

	@FieldFormat(index=21)
	private String subject;

	@FieldFormat(index=22)
	private String body;

	@FieldFormat(index=23)
	private String from;

	@FieldFormat(index=24)
	private String to;

	public String getWfID() {
		return wfID;
	}

	public void setWfID(String wfID) {
		this.wfID = wfID;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getTo() {
		return to;
	}

	public void setTo(String to) {
		this.to = to;
	}
}
