/*
 * Request bean with a page number and a page size, both write-only ints that default to 0 when
 * never set, which is below the 1-based first page.
 */
package com.galvovo.dlpt.http.requestbean;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

/**
 * 产品列表分页，page 从 1 开始
 */
public class ProductBean extends BaseRequestBean {

    private int page;
    private int page_size;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
