/*
 * Adds a single coupon_id string to BaseRequestBean's fields, and it stays null until setCoupon_id
 * is called.
 */
package com.galvovo.mcc.repository.http.param.loan;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

/**
 * 功能描述：选择还款券
 */
public class SelectorRepayRequestBean extends BaseRequestBean {

    private String coupon_id;

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }
}
