/*
 * H5LoanEvent is a non-UI event, since getUiEvent stays null, that carries the sending context and
 * a UserInfoBean. The bean is handed back unchanged by getBean, with the same shape as LoginEvent.
 */
package com.galvovo.mcc.events;

import android.content.Context;

import com.galvovo.mcc.repository.http.entity.user.UserInfoBean;

/**
 * H5页面登录后借款，保存用户信息并刷新界面
 */
public class H5LoanEvent extends BaseEvent {
    private UserInfoBean bean;

    public H5LoanEvent(Context context, UserInfoBean bean) {
        this.context = context;
        this.bean = bean;
    }

    public UserInfoBean getBean() {
        return bean;
    }
}
