/*
 * Sort-order holder bound to XML under the element name SortBaseInfoVO, reading an unset order as
 * ascending.
 */
package com.sybase.sup.admin.vo;

import com.sybase.sup.admin.enumeration.SORT_ORDER;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "order" })
@XmlRootElement(name = "SortBaseInfoVO")
public class BaseSortVO implements Serializable {
    private static final long serialVersionUID = -8261952890870057954L;
    private SORT_ORDER order;

    // JAXB field access reads the field, not this getter, so an unset order is left out of the XML
    // yet reported here as ASCENDING.
    public SORT_ORDER getOrder() {
        if (order == null)
            return SORT_ORDER.ASCENDING;
        return order;
    }

    public void setOrder(SORT_ORDER order) {
        this.order = order;
    }
}
