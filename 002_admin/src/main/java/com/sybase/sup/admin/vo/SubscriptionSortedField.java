/*
 * Restricts the generic sorted-field holder to subscription columns. validate overrides the
 * parent's hook: it keeps the parent's checks, then accepts a field only when it is a constant of
 * one of the three nested enums. Each nested enum lists the sortable columns for one kind of
 * subscription.
 */
package com.sybase.sup.admin.vo;

import com.sybase.sup.admin.enumeration.SORT_ORDER;
import com.sybase.sup.admin.enumeration.STATE;
import com.sybase.sup.admin.enumeration.SUBJECT;
import com.sybase.sup.admin.enumeration.TRANSITION;
import com.sybase.sup.admin.exception.SUPAdminException;

public class SubscriptionSortedField<T extends Enum> extends SortedField<T> {

    private static final long serialVersionUID = 1L;

    public SubscriptionSortedField(T field, SORT_ORDER order) throws SUPAdminException {
        super(field, order);
    }

    public enum MBS {
        APPLICATIONNAME, CLIENTID, DEVICEID, QUEUENAME, USERNAME, LASTACTIVEDATE;
    }

    public enum RBS {
        DEVICEID, SYNCGROUP, USERNAME;
    }

    public enum DOEC {
        APPLICATIONNAME, CLIENTID, DEVICEID, QUEUENAME, USERNAME;
    }

    /**
     * After super.validate passes, the three instanceof tests decide. For example,
     * MBS.LASTACTIVEDATE is accepted, while a constant of any other enum type ends in an exception
     * naming that enum's class.
     */
    @Override
    protected void validate(SORT_ORDER order, T field) throws SUPAdminException {

        super.validate(order, field);

        boolean validField = false;

        if (field instanceof DOEC) {
            validField = true;
        }

        if (field instanceof MBS) {
            validField = true;
        }

        if (field instanceof RBS) {
            validField = true;
        }

        if (!validField) {
            SUPAdminException e;
            e = new SUPAdminException(SUBJECT.OBJECT, TRANSITION.CREATING, STATE.FAILED, getClass().getName());
            e.addReason(SUBJECT.PARAMETER, STATE.NOT_SUPPORTED, field.getClass().getName());
            throw e;
        }
    }
}
