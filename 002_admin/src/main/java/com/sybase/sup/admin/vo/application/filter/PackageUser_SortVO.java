/*
 * Sort value object typed to the PACKAGE_USER enum; unlike its siblings, its validateFilter
 * override returns false for every expression, whatever it contains.
 */
package com.sybase.sup.admin.vo.application.filter;

import com.sybase.sup.admin.enumeration.application.PACKAGE_USER;
import com.sybase.sup.admin.filter.FilterExpression;
import com.sybase.sup.admin.vo.FilterSortVO;

public class PackageUser_SortVO extends FilterSortVO<PACKAGE_USER> {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean validateFilter(FilterExpression<PACKAGE_USER> filterExpression) {
        return false;
    }
}
