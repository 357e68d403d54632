package com.sybase.sup.admin.vo;

import java.io.Serializable;

/**
 * Value object representing a personalization key of a package.
 */
public class PersonalizationKeyVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
