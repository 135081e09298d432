/*
 * Pairs a coupon number with a repayment ID on top of BaseRequestBean's fields. Both are plain
 * strings with unchecked setters, so either may be null or empty when sent.
 */
package com.galvovo.mcc.repository.http.param.loan;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

public class UseVoucherRequestBean extends BaseRequestBean {

    private String coupon_id;// 优惠券编号
    private String repay_id;// 还款ID

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getRepay_id() {
        return repay_id;
    }

    public void setRepay_id(String repay_id) {
        this.repay_id = repay_id;
    }
}
