/*
 * Groups three separate nested beans, coupon, loan and message, with no logic linking them; each
 * is held by reference and is null until its setter runs, so callers must check each one.
 */
package com.galvovo.mcc.repository.http.entity.app;

/**
 * 浮动小圆图数据
 */
public class RedRoundBean {

    private RedRoundBenefitBean coupon;
    private RedRoundLoanBean loan;
    private RedRoundMessageBean message;

    public RedRoundBenefitBean getCoupon() {
        return coupon;
    }

    public void setCoupon(RedRoundBenefitBean coupon) {
        this.coupon = coupon;
    }

    public RedRoundLoanBean getLoan() {
        return loan;
    }

    public void setLoan(RedRoundLoanBean loan) {
        this.loan = loan;
    }

    public RedRoundMessageBean getMessage() {
        return message;
    }

    public void setMessage(RedRoundMessageBean message) {
        this.message = message;
    }

}
