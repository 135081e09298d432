/*
 * NoticePopResponseBean adds no fields to the shared response structure. It nests NoticePop, which
 * holds an image URL and the link to follow when the image is tapped. NoticePop is static, so it
 * can be created on its own without an outer response object.
 */
package com.galvovo.mcc.repository.http.entity.notice;

import com.galvovo.mcc.repository.http.entity.BaseResponseBean;

/**
 * 启动页弹框
 */
public class NoticePopResponseBean extends BaseResponseBean {

    /**
     * 弹框图片及点击后的链接
     */
    public static class NoticePop {
        /**
         * img_url and action_url are stored and returned as raw Strings, with no URL checking.
         */
        private String img_url;
        private String action_url;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getAction_url() {
            return action_url;
        }

        public void setAction_url(String action_url) {
            this.action_url = action_url;
        }
    }
}
