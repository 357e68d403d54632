/*
 * Filter-and-sort value object typed to the APPLICATION_PACKAGE enum; its validateFilter override
 * returns true for any expression passed in, without inspecting it.
 */
package com.sybase.sup.admin.vo.application.filter;

import com.sybase.sup.admin.enumeration.application.APPLICATION_PACKAGE;
import com.sybase.sup.admin.filter.FilterExpression;
import com.sybase.sup.admin.vo.FilterSortVO;

public class Package_FilterSortVO extends FilterSortVO<APPLICATION_PACKAGE> {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean validateFilter(FilterExpression<APPLICATION_PACKAGE> filterExpression) {
        return true;
    }
}
