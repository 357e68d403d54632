package com.sybase.sup.admin.vo;

import com.sybase.sup.admin.enumeration.SORT_ORDER;
import com.sybase.sup.admin.enumeration.STATE;
import com.sybase.sup.admin.enumeration.SUBJECT;
import com.sybase.sup.admin.enumeration.TRANSITION;
import com.sybase.sup.admin.exception.SUPAdminException;
import com.sybase.sup.admin.filter.FilterExpression;

import java.io.Serializable;

/**
 * Filter and sort criteria of a paged query over the fields of T. Each subclass decides in
 * validateFilter which filter expressions it takes.
 */
public abstract class FilterSortVO<T extends Enum> implements Serializable {

    private static final long serialVersionUID = 1L;

    private FilterExpression<T> filterExpression;

    private T sortField;

    private SORT_ORDER sortOrder = SORT_ORDER.ASCENDING;

    /**
     * Tells whether this VO takes the given filter expression.
     */
    public abstract boolean validateFilter(FilterExpression<T> filterExpression);

    public FilterExpression<T> getFilterExpression() {
        return filterExpression;
    }

    /**
     * A null expression clears the filter. An expression that validateFilter refuses is rejected.
     */
    public void setFilterExpression(FilterExpression<T> filterExpression) throws SUPAdminException {
        if (filterExpression != null && !validateFilter(filterExpression)) {
            SUPAdminException e = new SUPAdminException(SUBJECT.FILTER_EXPRESSION, TRANSITION.UPDATING,
                    STATE.FAILED, getClass().getName());
            e.addReason(SUBJECT.PARAMETER, STATE.NOT_SUPPORTED, "filterExpression");
            throw e;
        }
        this.filterExpression = filterExpression;
    }

    public T getSortField() {
        return sortField;
    }

    public void setSortField(T sortField) {
        this.sortField = sortField;
    }

    public SORT_ORDER getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(SORT_ORDER sortOrder) {
        this.sortOrder = sortOrder;
    }
}
