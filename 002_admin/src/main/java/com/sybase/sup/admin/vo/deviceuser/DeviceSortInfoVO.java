/*
 * Adds one sort column, chosen from the nested SortField enum, to what the SortBaseInfoVO parent
 * carries. JAXB binds the field directly, and propOrder names only sortField.
 */
package com.sybase.sup.admin.vo.deviceuser;

import com.sybase.sup.admin.vo.SortBaseInfoVO;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sortField" })
@XmlRootElement(name = "DeviceSortInfoVO")
public class DeviceSortInfoVO extends SortBaseInfoVO {

    private static final long serialVersionUID = 4692997683843085359L;
    private SortField sortField;

    public SortField getSortField() {
        return sortField;
    }

    public void setSortField(SortField sortField) {
        this.sortField = sortField;
    }

    // By default JAXB writes a constant by its name, so renaming one changes the XML value.
    public enum SortField {
        LOGICID, DEVICEID, RBS_STATUS, MBS_STATUS, LOCKED_STATUS, DEVICE_PLATFORM, REGISTER_TIME, LAST_CONNECTED, DEVICE_TYPE;
    }

}
