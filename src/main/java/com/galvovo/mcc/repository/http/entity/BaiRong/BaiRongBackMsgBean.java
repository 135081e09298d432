/*
 * Holds a boolean code flag and a list of BaiRongRespBean entries through plain getters and
 * setters. response stays null until setResponse is called.
 */
package com.galvovo.mcc.repository.http.entity.BaiRong;

import java.util.List;

/**
 * 向百融传递一些参数，回调获取信息
 */
public class BaiRongBackMsgBean {

    private boolean code;
    private List<BaiRongRespBean> response;

    public boolean isCode() {
        return code;
    }

    public void setCode(boolean code) {
        this.code = code;
    }

    public List<BaiRongRespBean> getResponse() {
        return response;
    }

    public void setResponse(List<BaiRongRespBean> response) {
        this.response = response;
    }
}
