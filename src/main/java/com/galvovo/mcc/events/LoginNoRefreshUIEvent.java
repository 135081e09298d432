/*
 * LoginNoRefreshUIEvent carries a context and a UserInfoBean, like LoginEvent. Despite the name it
 * extends BaseEvent, not UIBaseEvent, so getUiEvent returns null.
 */
package com.galvovo.mcc.events;

import android.content.Context;

import com.galvovo.mcc.repository.http.entity.user.UserInfoBean;

/**
 * 保存用户信息，不刷新界面
 */
public class LoginNoRefreshUIEvent extends BaseEvent {
    private UserInfoBean bean;

    public LoginNoRefreshUIEvent(Context context, UserInfoBean bean) {
        this.context = context;
        this.bean = bean;
    }

    public UserInfoBean getBean() {
        return bean;
    }
}
