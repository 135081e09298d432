/*
 * Request bean with one content string, set only through its setter and null until then.
 */
package com.galvovo.dlpt.http.requestbean;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

/**
 * 意见反馈
 */
public class FeedbackBean extends BaseRequestBean {

    private String content;

    public void setContent(String content) {
        this.content = content;
    }
}
