package com.sybase.sup.admin.vo.domainlog;

import java.io.Serializable;

/**
 * Value object representing a domain log profile.
 */
public class DomainLogProfileVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
