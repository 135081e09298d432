/*
 * Carries the data for a home index response: a dialog, a title, amount limits and choices, a day
 * count, an unused amount, apr, tip strings, a contact flag, per-term loan options, recent-loan
 * strings and image-and-link entries. All of it is plain mutable state with trivial accessors and
 * no cross-field checks, so nothing enforces amounts_min ≤ amounts_max or that amounts lies inside
 * that range. Both nested static classes can be created without an outer instance.
 */
package com.galvovo.mcc.repository.http.entity.app;

import com.galvovo.mcc.repository.http.entity.BaseResponseBean;

import java.util.List;

public class NewHomeIndexResponseBean extends BaseResponseBean {

    private DialogBean dialog;
    private String title;
    /**
     * The amount and day fields are ints, so they hold whole units only; an unset one reads 0,
     * which callers cannot tell apart from a real zero.
     */
    private int amount_button;
    private int amounts_min;
    private int amounts_max;
    private int amount_days;
    private int unused_amount;


    /**
     * apr is a double and is stored exactly as given; this class applies no scale or rounding to
     * it.
     */
    private double apr;

    /**
     * interest_tips and counter_fee_tips start as empty strings, so their getters return "" rather
     * than null when no value was supplied, unless a setter later stores null.
     */
    private String interest_tips = "";
    /**
     * amounts is a list of Strings while the limits above are ints, so comparing an entry with
     * amounts_min or amounts_max needs a parse first.
     */
    private List<String> amounts;
    /**
     * Defaults to false; it is read through is_contact() and written through setIs_contact(), so
     * the two accessor names do not share one property name.
     */
    private boolean is_contact;
    private String counter_fee_tips = "";
    /**
     * counter_fee_params is one opaque string; nothing here splits or parses it.
     */
    private String counter_fee_params;

    private String card_open_tip;

    private List<LoanDetailBean> order_days;

    private List<String> user_loan_log_list;//最新借款到账

    private List<ItemBean> item;

    public DialogBean getDialog() {
        return dialog;
    }

    public void setDialog(DialogBean dialog) {
        this.dialog = dialog;
    }

    public String getCounter_fee_tips() {
        return counter_fee_tips;
    }

    public void setCounter_fee_tips(String counter_fee_tips) {
        this.counter_fee_tips = counter_fee_tips;
    }

    public String getInterest_tips() {
        return interest_tips;
    }

    public void setInterest_tips(String interest_tips) {
        this.interest_tips = interest_tips;
    }

    public int getAmounts_max() {
        return amounts_max;
    }

    public void setAmounts_max(int amounts_max) {
        this.amounts_max = amounts_max;
    }

    public int getAmounts_min() {
        return amounts_min;
    }

    public void setAmounts_min(int amounts_min) {
        this.amounts_min = amounts_min;
    }

    public double getApr() {
        return apr;
    }

    public void setApr(double apr) {
        this.apr = apr;
    }

    public int getAmount_button() {
        return amount_button;
    }

    public void setAmount_button(int amount_button) {
        this.amount_button = amount_button;
    }

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    public List<String> getUser_loan_log_list() {
        return user_loan_log_list;
    }

    public void setUser_loan_log_list(List<String> user_loan_log_list) {
        this.user_loan_log_list = user_loan_log_list;
    }

    public boolean is_contact() {
        return is_contact;
    }

    public void setIs_contact(boolean is_contact) {
        this.is_contact = is_contact;
    }

    public int getUnused_amount() {
        return unused_amount;
    }

    public void setUnused_amount(int unused_amount) {
        this.unused_amount = unused_amount;
    }

    public int getAmount_days() {
        return amount_days;
    }

    public void setAmount_days(int amount_days) {
        this.amount_days = amount_days;
    }

    public List<String> getAmounts() {
        return amounts;
    }

    public void setAmounts(List<String> amounts) {
        this.amounts = amounts;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCard_open_tip() {
        return card_open_tip;
    }

    public void setCard_open_tip(String card_open_tip) {
        this.card_open_tip = card_open_tip;
    }

    public String getCounter_fee_params() {
        return counter_fee_params;
    }

    public void setCounter_fee_params(String counter_fee_params) {
        this.counter_fee_params = counter_fee_params;
    }

    public List<LoanDetailBean> getOrder_days() {
        return order_days;
    }

    public void setOrder_days(List<LoanDetailBean> order_days) {
        this.order_days = order_days;
    }

    /**
     * One entry of order_days. counter_fee_rate is an int while interest_rate is a double, so the
     * two rates do not share a format, and no conversion between them happens here.
     */
    public static class LoanDetailBean {

        private int day_count;//天数
        private int counter_fee_rate;//服务费率
        private String fee_message;//服务费文字提示
        private double interest_rate;//利息

        public String getFee_message() {
            return fee_message;
        }

        public void setFee_message(String fee_message) {
            this.fee_message = fee_message;
        }

        public int getDay_count() {
            return day_count;
        }

        public void setDay_count(int day_count) {
            this.day_count = day_count;
        }

        public int getCounter_fee_rate() {
            return counter_fee_rate;
        }

        public void setCounter_fee_rate(int counter_fee_rate) {
            this.counter_fee_rate = counter_fee_rate;
        }

        public double getInterest_rate() {
            return interest_rate;
        }

        public void setInterest_rate(double interest_rate) {
            this.interest_rate = interest_rate;
        }
    }

    /**
     * One entry of item: image address, link and skip_code strings, all null until set and never
     * checked here.
     */
    public static class ItemBean {

        private String img_url;
        private String active_url;
        private String skip_code;

        public String getSkip_code() {
            return skip_code;
        }

        public void setSkip_code(String skip_code) {
            this.skip_code = skip_code;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getActive_url() {
            return active_url;
        }

        public void setActive_url(String active_url) {
            this.active_url = active_url;
        }
    }
}
