/*
 * Adds no fields or methods; an instance carries only what DomainLogEntryCorrelationVO holds.
 */
package com.sybase.sup.admin.vo.domainlog.export;

import java.io.Serializable;

public class DLEDcnVO extends DomainLogEntryCorrelationVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
}
