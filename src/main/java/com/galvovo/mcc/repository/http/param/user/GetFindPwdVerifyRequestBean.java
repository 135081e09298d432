/*
 * GetFindPwdVerifyRequestBean works like the card verify bean: phone is readable here but has no
 * setter. random and sign can only be written, and stay null until the sender fills them just
 * before the request goes out.
 */
package com.galvovo.mcc.repository.http.param.user;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

/**
 * 功能描述：找回登录密码获取验证码，random 和 sign 在发送前由接口类取随机数后填入
 */
public class GetFindPwdVerifyRequestBean extends BaseRequestBean {

    private String phone;
    private String random;//随机数
    private String sign;//签名

    public String getPhone() {
        return phone;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
