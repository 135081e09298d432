package com.galvovo.dlpt.home.api.bean;

import java.util.List;

/**
 * 首页：banner 和热门产品
 */
public class HomeIndexResponseBean {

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
     * 热门产品
     */
    public static class HotProduct {
        private String id;
        private String name;
        private String logo_url;
        private String loan_min;//最小借款金额
        private String loan_max;//最大借款金额
        private String loan_people_num;//借款人数
        private String desc;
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

        public String getLoan_people_num() {
            return loan_people_num;
        }

        public void setLoan_people_num(String loan_people_num) {
            this.loan_people_num = loan_people_num;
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
    }

    /**
     * 今日推荐
     */
    public static class RecommondProduct extends BannerProduct {
    }
}
