/*
 * Request bean with a mobile number and an SMS code; both are set only through setters and stay
 * null until set.
 */
package com.galvovo.dlpt.http.requestbean;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

/**
 * 短信验证码登录
 */
public class LoginRequestBean extends BaseRequestBean {

    private String mobile;
    private String sms_code;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSms_code(String sms_code) {
        this.sms_code = sms_code;
    }
}
