/*
 * Describes one page of loan products as a list of Product entries. Every product field is a
 * string, including amounts, rates and terms. Each numeric value has a separate text field for its
 * unit, so a display pairs interest_rate with interest_rate_type_text and loan_deadline with
 * loan_deadline_type_text. Tags are nested objects that hold only an image URL. All fields start
 * as null and change only through setters; nothing here validates or converts them.
 */
package com.galvovo.dlpt.loan;

import java.util.List;

/**
 * 贷款产品列表（一页）
 */
public class LoanProductBean {

    /**
     * Null until set, so code that walks a page must check for null as well as for an empty list.
     */
    private List<Product> list;

    public List<Product> getList() {
        return list;
    }

    public void setList(List<Product> list) {
        this.list = list;
    }

    /**
     * 贷款产品
     */
    public static class Product {
        /**
         * Kept as a string, so comparing ids is textual, not numeric.
         */
        private String id;
        private String name;
        private String logo_url;
        /**
         * Null when no tags were set; each Tag carries only one image URL.
         */
        private List<Tag> tags;
        private String loan_people_num;//借款人数
        /**
         * Amounts are strings; parse them before comparing, since as text "900" sorts after
         * "1000".
         */
        private String loan_min;//最小借款金额
        private String loan_max;//最大借款金额
        /**
         * Only the number; its unit text lives in interest_rate_type_text and must be shown
         * alongside it.
         */
        private String interest_rate;//利率
        private String interest_rate_type_text;//利率单位
        /**
         * Only the number; its unit text lives in loan_deadline_type_text.
         */
        private String loan_deadline;//期限
        private String loan_deadline_type_text;//期限单位
        private String desc;
        /**
         * Link for the product; null until set.
         */
        private String redirect_url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo_url() {
            return logo_url;
        }

        public void setLogo_url(String logo_url) {
            this.logo_url = logo_url;
        }

        /**
         * Returns the stored list itself, so edits by the caller show in this product.
         */
        public List<Tag> getTags() {
            return tags;
        }

        /**
         * Keeps the given list by reference rather than copying it.
         */
        public void setTags(List<Tag> tags) {
            this.tags = tags;
        }

        public String getLoan_people_num() {
            return loan_people_num;
        }

        public void setLoan_people_num(String loan_people_num) {
            this.loan_people_num = loan_people_num;
        }

        public String getLoan_min() {
            return loan_min;
        }

        public void setLoan_min(String loan_min) {
            this.loan_min = loan_min;
        }

        public String getLoan_max() {
            return loan_max;
        }

        public void setLoan_max(String loan_max) {
            this.loan_max = loan_max;
        }

        public String getInterest_rate() {
            return interest_rate;
        }

        public void setInterest_rate(String interest_rate) {
            this.interest_rate = interest_rate;
        }

        public String getInterest_rate_type_text() {
            return interest_rate_type_text;
        }

        public void setInterest_rate_type_text(String interest_rate_type_text) {
            this.interest_rate_type_text = interest_rate_type_text;
        }

        public String getLoan_deadline() {
            return loan_deadline;
        }

        public void setLoan_deadline(String loan_deadline) {
            this.loan_deadline = loan_deadline;
        }

        public String getLoan_deadline_type_text() {
            return loan_deadline_type_text;
        }

        public void setLoan_deadline_type_text(String loan_deadline_type_text) {
            this.loan_deadline_type_text = loan_deadline_type_text;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getRedirect_url() {
            return redirect_url;
        }

        public void setRedirect_url(String redirect_url) {
            this.redirect_url = redirect_url;
        }

        /**
         * 产品标签图片
         */
        public static class Tag {
            /**
             * Null until set.
             */
            private String img_url;

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }
        }
    }
}
