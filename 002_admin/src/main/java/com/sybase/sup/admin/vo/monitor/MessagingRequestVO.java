package com.sybase.sup.admin.vo.monitor;

import java.io.Serializable;

/**
 * Value object representing a messaging request.
 */
public class MessagingRequestVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
