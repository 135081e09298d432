/*
 * RondomResponseBean holds a single random String. It does not extend BaseResponseBean, so it has
 * no code or message.
 */
package com.galvovo.mcc.repository.http.param.user;

/**
 * 获取验证码前请求的随机数
 */
public class RondomResponseBean {

    private String random;

    public String getRandom() {
        return random;
    }

    public void setRandom(String random) {
        this.random = random;
    }
}
