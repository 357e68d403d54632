/*
 * Filter-and-sort value object typed to the AU enum; its validateFilter override returns true for
 * every expression without reading it.
 */
package com.sybase.sup.admin.vo.application.filter;

import com.sybase.sup.admin.enumeration.application.AU;
import com.sybase.sup.admin.filter.FilterExpression;
import com.sybase.sup.admin.vo.FilterSortVO;

public class AU_FilterSortVO extends FilterSortVO<AU> {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean validateFilter(FilterExpression<AU> filterExpression) {
        return true;
    }
}
