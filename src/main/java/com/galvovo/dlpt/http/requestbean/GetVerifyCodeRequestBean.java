/*
 * Request bean with one mobile number string, set only through its setter and null until then.
 */
package com.galvovo.dlpt.http.requestbean;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

/**
 * 获取短信验证码
 */
public class GetVerifyCodeRequestBean extends BaseRequestBean {

    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
