package com.sybase.sup.admin.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Value object representing one page of a longer result: the items of the page and the count of
 * all items.
 */
public class PaginationResult<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<T> items = new ArrayList<T>();

    private long totalCount;

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }
}
