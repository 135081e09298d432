/*
 * Holds the data of a loan confirmation step: amounts, fee and interest figures, card details,
 * coupon choices, protocol and URL strings, and display tips. It also has two nested value types,
 * one for coupon entries and one for name/value order rows. Each field has a plain getter and
 * setter that store or return the value as given, with no validation and no derived values. The
 * class and both nested classes implement Serializable, so the whole object graph, lists included,
 * can go through Java serialization together.
 */
package com.galvovo.mcc.repository.http.param.loan;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
 * removing or retyping a field changes that value, and previously serialized instances then fail
 * to deserialize with InvalidClassException.
 */
public class ConfirmLoanBean extends BaseRequestBean implements Serializable {
    private int verify_loan_pass;// 是否校验登录密码(0.否,1.是)
    /**
     * An unset int reads as 0, which under this field's encoding means the fee is collected. This
     * encoding is the reverse of verify_loan_pass, where 0 means no.
     */
    private int hide_counter_fee;// 收取服务费(1.否,0.是)
    /**
     * This is separate from the coupon_id inside each CouponListBean entry, and nothing in this
     * class keeps the two in step.
     */
    private String coupon_id;
    /**
     * Stays null until it is set, so readers must handle a missing list as well as an empty one.
     */
    private List<ConfirmLoanItem> order_params;
    private String pay_password;
    private String card_no;
    private String protocol_msg;
    private String protocol_url;
    private String counter_fee;
    private int period;
    /**
     * url_one, url_two and url_three each have a matching _text field. The class does not link the
     * pairs, so each URL and its text must be set separately.
     */
    private String url_three_text;
    private String tips;
    private String coupon_tips;
    private String url_two;
    private List<CouponListBean> coupon_list;
    private String url_three;
    private String bank_name;
    private String url_one_text;
    private int card_type;
    /**
     * Amounts such as coupon_total, true_money, money, counter_fee and interest are stored as
     * strings exactly as set. No parsing or totaling happens here, so a value like "1,000" or null
     * is kept unchanged.
     */
    private String coupon_total;
    private String true_money;
    /**
     * Like the other int fields here, this reads as 0 when never set, which cannot be told apart
     * from an explicit 0.
     */
    private int real_pay_pwd_status;
    private String url_two_text;
    private String url_one;
    private String money;
    private String serviceMoney;//安心服务费
    private String interest;//利息
    private String extra_tips;//额外提示

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this bean.
     */
    public List<ConfirmLoanItem> getOrder_params() {
        return order_params;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through this bean.
     */
    public void setOrder_params(List<ConfirmLoanItem> order_params) {
        this.order_params = order_params;
    }

    public int getHide_counter_fee() {
        return hide_counter_fee;
    }

    public void setHide_counter_fee(int hide_counter_fee) {
        this.hide_counter_fee = hide_counter_fee;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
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

    public String getCounter_fee() {
        return counter_fee;
    }

    public void setCounter_fee(String counter_fee) {
        this.counter_fee = counter_fee;
    }

    public String getTrue_money() {
        return true_money;
    }

    public void setTrue_money(String true_money) {
        this.true_money = true_money;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getCoupon_tips() {
        return coupon_tips;
    }

    public void setCoupon_tips(String coupon_tips) {
        this.coupon_tips = coupon_tips;
    }

    public int getVerify_loan_pass() {
        return verify_loan_pass;
    }

    public void setVerify_loan_pass(int verify_loan_pass) {
        this.verify_loan_pass = verify_loan_pass;
    }

    public int getReal_pay_pwd_status() {
        return real_pay_pwd_status;
    }

    public void setReal_pay_pwd_status(int real_pay_pwd_status) {
        this.real_pay_pwd_status = real_pay_pwd_status;
    }

    public String getProtocol_url() {
        return protocol_url;
    }

    public void setProtocol_url(String protocol_url) {
        this.protocol_url = protocol_url;
    }

    public String getProtocol_msg() {
        return protocol_msg;
    }

    public void setProtocol_msg(String protocol_msg) {
        this.protocol_msg = protocol_msg;
    }

    public String getCoupon_total() {
        return coupon_total;
    }

    public void setCoupon_total(String coupon_total) {
        this.coupon_total = coupon_total;
    }

    /**
     * The same reference sharing as order_params applies to this list.
     */
    public List<CouponListBean> getCoupon_list() {
        return coupon_list;
    }

    public void setCoupon_list(List<CouponListBean> coupon_list) {
        this.coupon_list = coupon_list;
    }

    public String getUrl_one() {
        return url_one;
    }

    public void setUrl_one(String url_one) {
        this.url_one = url_one;
    }

    public String getUrl_two() {
        return url_two;
    }

    public void setUrl_two(String url_two) {
        this.url_two = url_two;
    }

    public int getCard_type() {
        return card_type;
    }

    public void setCard_type(int card_type) {
        this.card_type = card_type;
    }

    public String getUrl_three() {
        return url_three;
    }

    public void setUrl_three(String url_three) {
        this.url_three = url_three;
    }

    public String getUrl_one_text() {
        return url_one_text;
    }

    public void setUrl_one_text(String url_one_text) {
        this.url_one_text = url_one_text;
    }

    public String getUrl_two_text() {
        return url_two_text;
    }

    public void setUrl_two_text(String url_two_text) {
        this.url_two_text = url_two_text;
    }

    public String getUrl_three_text() {
        return url_three_text;
    }

    public void setUrl_three_text(String url_three_text) {
        this.url_three_text = url_three_text;
    }

    /**
     * Being static, an entry can be built without an outer ConfirmLoanBean. It is Serializable
     * because its instances sit in coupon_list, and a non-serializable element would make
     * serializing the outer bean throw NotSerializableException.
     */
    public static class CouponListBean implements Serializable {
        private String coupon_name;//券类型
        private String loan_term;
        private String time;
        /**
         * Kept as free text, and no set of allowed values is enforced here.
         */
        private String status;//券状态
        private String coupon_id;
        private String color;
        private String color_shang;
        private String use_case;
        private String use_name;
        /**
         * The explicit 0 matches the int default, and unlike the string amounts in this class it
         * holds only whole numbers.
         */
        private int amount = 0;//可提现金额

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUse_name() {
            return use_name;
        }

        public void setUse_name(String use_name) {
            this.use_name = use_name;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getColor_shang() {
            return color_shang;
        }

        public void setColor_shang(String color_shang) {
            this.color_shang = color_shang;
        }

        public String getUse_case() {
            return use_case;
        }

        public void setUse_case(String use_case) {
            this.use_case = use_case;
        }

        /**
         * Although it is declared after the accessors, this is an ordinary instance field and is
         * serialized like the ones above.
         */
        private String loan_amount;//借款金额

        private String day;

        private String title;



        public String getCoupon_name() {
            return coupon_name;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getLoan_amount() {
            return loan_amount;
        }

        public void setLoan_amount(String loan_amount) {
            this.loan_amount = loan_amount;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLoan_term() {
            return loan_term;
        }

        public void setLoan_term(String loan_term) {
            this.loan_term = loan_term;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    /**
     * Serializable for the same reason as CouponListBean, since its instances are the elements of
     * order_params.
     */
    public static class ConfirmLoanItem implements Serializable {
        /**
         * Package-private, so classes in this package can read or write name and value directly
         * without the accessors.
         */
        String name;
        String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public String getServiceMoney() {
        return serviceMoney;
    }

    public void setServiceMoney(String serviceMoney) {
        this.serviceMoney = serviceMoney;
    }

    public String getExtra_tips() {
        return extra_tips;
    }

    public void setExtra_tips(String extra_tips) {
        this.extra_tips = extra_tips;
    }
}
