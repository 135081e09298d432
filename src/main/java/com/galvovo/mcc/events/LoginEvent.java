/*
 * LoginEvent is a non-UI event that pairs the sending context with a UserInfoBean. getUiEvent
 * returns null here, and getBean returns the bean exactly as passed in.
 */
package com.galvovo.mcc.events;

import android.content.Context;

import com.galvovo.mcc.repository.http.entity.user.UserInfoBean;

/**
 * 登录成功，保存用户信息并刷新界面
 */
public class LoginEvent extends BaseEvent {
    private UserInfoBean bean;

    public LoginEvent(Context context, UserInfoBean bean) {
        this.context = context;
        this.bean = bean;
    }

    public UserInfoBean getBean() {
        return bean;
    }
}
