/*
 * Extends the correlation entry of DomainLogEntryCorrelationVO with twelve text fields, from
 * doePhysicalId to doecMessageDirection, each tagged with a FieldFormat index in declaration order
 * and reached through getters and setters that store values unchecked.
 */
package com.sybase.sup.admin.vo.domainlog.export;

import com.sybase.sup.admin.util.domainlog.format.FieldFormat;

/**
 * Doe endpoint entry whose own fields take FieldFormat indexes 20 to 31.
 */
public class DLEEndPointDOEVO extends DomainLogEntryCorrelationVO {

	private static final long serialVersionUID = 1L;

	/**
	 * Indexes 20 to 24 hold the doe-prefixed fields and 25 to 28 the doec-prefixed ones, with
	 * xmlMsg, jsonMsg and doecMessageDirection after them; DLEDSInterfaceVO uses 20 onward as
	 * well, which is harmless because the two classes are separate subclasses.
	 */
	@FieldFormat(index=20)
	private String doePhysicalId;

	@FieldFormat(index=21)
	private String doeLogicalId;

	@FieldFormat(index=22)
	private String doeEventType;

	@FieldFormat(index=23)
	private String doeServerMsgId;

	@FieldFormat(index=24)
	private String doeClientMsgId;

	/**
	 * doecServerMsgId and doecClientMsgId are fields apart from doeServerMsgId and doeClientMsgId,
	 * with their own indexes, so setting one pair leaves the other unchanged.
	 */
	@FieldFormat(index=25)
	private String doecServerMsgId;

	@FieldFormat(index=26)
	private String doecClientMsgId;

	@FieldFormat(index=27)
	private String doecMethod;

	@FieldFormat(index=28)
	private String doecAction;

	/**
	 * Stored as plain strings; nothing here checks that xmlMsg or jsonMsg holds well-formed text
	 * of either kind.
	 */
	@FieldFormat(index=29)
	private String xmlMsg;

	@FieldFormat(index=30)
	private String jsonMsg;

	/**
	 * Index 31 is the highest here; a new field would take 32 to keep the run unbroken.
	 */
	@FieldFormat(index=31)
	private String doecMessageDirection;

	public String getDoePhysicalId() {
		return doePhysicalId;
	}

	public void setDoePhysicalId(String doePhysicalId) {
		this.doePhysicalId = doePhysicalId;
	}

	public String getDoeLogicalId() {
		return doeLogicalId;
	}

	public void setDoeLogicalId(String doeLogicalId) {
		this.doeLogicalId = doeLogicalId;
	}

	public String getDoeEventType() {
		return doeEventType;
	}

	public void setDoeEventType(String doeEventType) {
		this.doeEventType = doeEventType;
	}

	public String getDoeServerMsgId() {
		return doeServerMsgId;
	}

	public void setDoeServerMsgId(String doeServerMsgId) {
		this.doeServerMsgId = doeServerMsgId;
	}

	public String getDoeClientMsgId() {
		return doeClientMsgId;
	}

	public void setDoeClientMsgId(String doeClientMsgId) {
		this.doeClientMsgId = doeClientMsgId;
	}

	public String getDoecServerMsgId() {
		return doecServerMsgId;
	}

	public void setDoecServerMsgId(String doecServerMsgId) {
		this.doecServerMsgId = doecServerMsgId;
	}

	public String getDoecClientMsgId() {
		return doecClientMsgId;
	}

	public void setDoecClientMsgId(String doecClientMsgId) {
		this.doecClientMsgId = doecClientMsgId;
	}

	public String getDoecMethod() {
		return doecMethod;
	}

	public void setDoecMethod(String doecMethod) {
		this.doecMethod = doecMethod;
	}

	public String getDoecAction() {
		return doecAction;
	}

	public void setDoecAction(String doecAction) {
		this.doecAction = doecAction;
	}

	public String getXmlMsg() {
		return xmlMsg;
	}

	public void setXmlMsg(String xmlMsg) {
		this.xmlMsg = xmlMsg;
	}

	public String getJsonMsg() {
		return jsonMsg;
	}

	public void setJsonMsg(String jsonMsg) {
		this.jsonMsg = jsonMsg;
	}

	public String getDoecMessageDirection() {
		return doecMessageDirection;
	}

	public void setDoecMessageDirection(String doecMessageDirection) {
		this.doecMessageDirection = doecMessageDirection;
	}
}
