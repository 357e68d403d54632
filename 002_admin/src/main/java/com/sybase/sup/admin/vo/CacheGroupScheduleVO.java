package com.sybase.sup.admin.vo;

import java.io.Serializable;

/**
 * Value object representing the schedule of a cache group.
 */
public class CacheGroupScheduleVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
