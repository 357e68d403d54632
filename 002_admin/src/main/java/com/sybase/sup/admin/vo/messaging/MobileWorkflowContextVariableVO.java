package com.sybase.sup.admin.vo.messaging;

import java.io.Serializable;

/**
 * Value object representing a context variable of a mobile workflow.
 */
public class MobileWorkflowContextVariableVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
