package com.sybase.sup.admin.vo.domainlog.export;

/**
 * Error entry. It adds no fields, so every value it carries comes from
 * DomainLogEntryCorrelationVO.
 */
public class DLEErrorVO extends DomainLogEntryCorrelationVO {

	private static final long serialVersionUID = 1L;

}
