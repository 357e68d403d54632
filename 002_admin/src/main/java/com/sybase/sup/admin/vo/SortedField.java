package com.sybase.sup.admin.vo;

import com.sybase.sup.admin.enumeration.SORT_ORDER;
import com.sybase.sup.admin.enumeration.STATE;
import com.sybase.sup.admin.enumeration.SUBJECT;
import com.sybase.sup.admin.enumeration.TRANSITION;
import com.sybase.sup.admin.exception.SUPAdminException;

import java.io.Serializable;

/**
 * Sort key of a query: an enum constant naming the column plus a direction. Subclasses narrow the
 * accepted constants by overriding validate.
 */
public class SortedField<T extends Enum> implements Serializable {

    private static final long serialVersionUID = 1L;

    private final T field;

    private final SORT_ORDER order;

    public SortedField(T field, SORT_ORDER order) throws SUPAdminException {
        validate(order, field);
        this.field = field;
        this.order = order;
    }

    /**
     * Rejects a null field or order.
     */
    protected void validate(SORT_ORDER order, T field) throws SUPAdminException {
        if (field == null || order == null) {
            SUPAdminException e = new SUPAdminException(SUBJECT.OBJECT, TRANSITION.CREATING, STATE.FAILED,
                    getClass().getName());
            e.addReason(SUBJECT.PARAMETER, STATE.NULL_DISALLOWED);
            throw e;
        }
    }

    public T getField() {
        return field;
    }

    public SORT_ORDER getOrder() {
        return order;
    }
}
