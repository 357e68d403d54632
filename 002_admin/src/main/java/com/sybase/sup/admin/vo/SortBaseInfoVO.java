/*
 * Sort-order holder bound to XML as SortBaseInfoVO; its getter returns the field as set, so an
 * unset order reads as null.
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
public class SortBaseInfoVO implements Serializable {
    private static final long serialVersionUID = -8261952890870057954L;
    private SORT_ORDER order;

    // Unlike BaseSortVO, which uses the same XML element name, no ascending default is applied
    // here.
    public SORT_ORDER getOrder() {
        return order;
    }

    public void setOrder(SORT_ORDER order) {
        this.order = order;
    }
}
