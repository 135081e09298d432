/*
 * Carries a repayment request's order, repayment, card and repayment-period identifiers, a payment
 * password and an amount, on top of BaseRequestBean's fields. All six are strings with plain
 * getters and setters and no checks, so unset values stay null.
 */
package com.galvovo.mcc.repository.http.param.loan;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

import java.io.Serializable;

public class RepayBean extends BaseRequestBean implements Serializable {

    /**
     * A fixed value keeps serialized instances readable after compatible field changes; changing
     * it makes older serialized data fail to load.
     */
    private static final long serialVersionUID = 4240236346535959649L;

    private String order_id;
    private String repayment_id;
    private String card_id;
    private String pay_password;
    private String money;
    private String repayment_period_id;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getRepayment_id() {
        return repayment_id;
    }

    public void setRepayment_id(String repayment_id) {
        this.repayment_id = repayment_id;
    }

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public String getPay_password() {
        return pay_password;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRepayment_period_id() {
        return repayment_period_id;
    }

    public void setRepayment_period_id(String repayment_period_id) {
        this.repayment_period_id = repayment_period_id;
    }
}
