package com.sybase.sup.admin.vo;

import java.io.Serializable;

/**
 * Value object representing the properties of a domain.
 */
public class DomainVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
