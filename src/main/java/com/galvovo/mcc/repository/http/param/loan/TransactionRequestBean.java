/*
 * Carries the paging values page and pagsize on top of BaseRequestBean's fields. Both are ints
 * that read as 0 when never set, and the setters apply no range check.
 */
package com.galvovo.mcc.repository.http.param.loan;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

public class TransactionRequestBean extends BaseRequestBean {


    private int page;
    private int pagsize;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPagsize() {
        return pagsize;
    }

    public void setPagsize(int pagsize) {
        this.pagsize = pagsize;
    }
}
