package com.sybase.sup.admin.vo.domainlog;

import java.io.Serializable;

/**
 * Value object representing a trap of a domain log profile, typed by the enum of its fields.
 */
@SuppressWarnings("rawtypes")
public class DomainLogTrapVO<T extends Enum> implements Serializable {
    private static final long serialVersionUID = 1L;
}
