/*
 * Models the home page payload as two lists: banner entries and hot products. Both fields stay
 * null until set. HotProduct inherits every field and accessor of LoanProductBean.Product, so code
 * that renders a loan product can take a hot product unchanged. RecommondProduct likewise inherits
 * the image and redirect fields of BannerProduct and adds nothing of its own.
 */
package com.galvovo.dlpt.home.api.bean;

import com.galvovo.dlpt.loan.LoanProductBean;

import java.util.List;

/**
 * 首页：banner 和热门产品
 */
public class HomeIndexResponseBean {

    /**
     * Getters return these list objects themselves, so a caller that edits a returned list changes
     * this bean.
     */
    private List<BannerProduct> banner;
    private List<HotProduct> hot;

    public List<BannerProduct> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerProduct> banner) {
        this.banner = banner;
    }

    public List<HotProduct> getHot() {
        return hot;
    }

    public void setHot(List<HotProduct> hot) {
        this.hot = hot;
    }

    /**
     * banner 图片及跳转链接
     */
    public static class BannerProduct {
        private String img_url;
        private String redirect_url;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getRedirect_url() {
            return redirect_url;
        }

        public void setRedirect_url(String redirect_url) {
            this.redirect_url = redirect_url;
        }
    }

    /**
     * 热门产品，字段同产品列表中的贷款产品
     */
    public static class HotProduct extends LoanProductBean.Product {
    }

    /**
     * 今日推荐
     */
    public static class RecommondProduct extends BannerProduct {
    }
}
