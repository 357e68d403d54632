/*
 * Filter-and-sort value object typed to the AC enum; its validateFilter override returns true for
 * every expression without reading it.
 */
package com.sybase.sup.admin.vo.application.filter;

import com.sybase.sup.admin.enumeration.application.AC;
import com.sybase.sup.admin.filter.FilterExpression;
import com.sybase.sup.admin.vo.FilterSortVO;

public class AC_FilterSortVO extends FilterSortVO<AC> {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean validateFilter(FilterExpression<AC> filterExpression) {
        return true;
    }
}
