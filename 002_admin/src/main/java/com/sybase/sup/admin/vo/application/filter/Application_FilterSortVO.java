/*
 * Filter-and-sort value object typed to the APPLICATION enum; its validateFilter override returns
 * true for every expression without inspecting it.
 */
package com.sybase.sup.admin.vo.application.filter;

import com.sybase.sup.admin.enumeration.application.APPLICATION;
import com.sybase.sup.admin.filter.FilterExpression;
import com.sybase.sup.admin.vo.FilterSortVO;

public class Application_FilterSortVO extends FilterSortVO<APPLICATION> {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean validateFilter(FilterExpression<APPLICATION> filterExpression) {
        return true;
    }
}
