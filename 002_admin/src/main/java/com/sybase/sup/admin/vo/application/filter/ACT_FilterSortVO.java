/*
 * Filter-and-sort value object typed to the ACT enum; its validateFilter override returns true for
 * every expression without reading it.
 */
package com.sybase.sup.admin.vo.application.filter;

import com.sybase.sup.admin.enumeration.application.ACT;
import com.sybase.sup.admin.filter.FilterExpression;
import com.sybase.sup.admin.vo.FilterSortVO;

public class ACT_FilterSortVO extends FilterSortVO<ACT> {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean validateFilter(FilterExpression<ACT> filterExpression) {
        return true;
    }
}
