/*
 * Names the one column by which device property rows are ordered; the constructor sets it once and
 * there is no setter, so each instance keeps its column for life.
 */
package com.sybase.sup.admin.vo.deviceuser;

import com.sybase.sup.admin.vo.BaseSortVO;

public class MBSPropertiesSortVO extends BaseSortVO {
    private static final long serialVersionUID = 3431439347318624660L;
    public static enum SortField {
        UserName, DeviceType, DeviceModel, DeviceID, DeviceName, DeviceStatus, PendingItems, ClientVersion, Node;
    }

    private SortField sortField;

    public MBSPropertiesSortVO(SortField sortField) {
        this.sortField = sortField;
    }

    public SortField getSortField() {
        return sortField;
    }
};
