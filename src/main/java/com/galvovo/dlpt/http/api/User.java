/*
 * Wraps three user endpoints: SMS login, sending an SMS verification code, and feedback. Each
 * method builds its URL from HttpUrl.ONLIN_BASE plus a fixed path and passes the caller's tag,
 * typed request bean and callback to getHttp().onGetRequest unchanged. Results come back only
 * through the callback. The shared instance comes from the Helper holder, which is created on the
 * first instance() call.
 */
package com.galvovo.dlpt.http.api;

import com.galvovo.dlpt.http.requestbean.FeedbackBean;
import com.galvovo.dlpt.http.requestbean.GetVerifyCodeRequestBean;
import com.galvovo.dlpt.http.requestbean.LoginRequestBean;
import com.galvovo.framework.http.interfaces.HttpResultInterface;
import com.galvovo.mcc.repository.http.HttpApiBase;
import com.galvovo.mcc.repository.http.HttpUrl;

/**
 * 用户相关
 *
 */

public class User extends HttpApiBase {

    private User() {
    }

    public static User instance() {
        return Helper.instance;
    }


    /**
     * 登录
     */
    public void userLogin(Object requestTag, LoginRequestBean requestBean,
                          final HttpResultInterface callBack) {

        String url = HttpUrl.ONLIN_BASE + "/user/login-by-sms";
        getHttp().onGetRequest(requestTag, url, requestBean, callBack);

    }

    /**
     * 获取验证码
     */
    public void getVerifyCode(Object requestTag, GetVerifyCodeRequestBean requestBean,
                              final HttpResultInterface callBack) {

        String url = HttpUrl.ONLIN_BASE + "/captcha/send-sms";
        getHttp().onGetRequest(requestTag, url, requestBean, callBack);

    }

    /**
     * 意见反馈
     */
    public void feedback(Object requestTag, FeedbackBean requestBean,
                              final HttpResultInterface callBack) {

        String url = HttpUrl.ONLIN_BASE + "/user/feedback";
        getHttp().onGetRequest(requestTag, url, requestBean, callBack);

    }



    private static final class Helper {
        static final User instance = new User();
    }
}
