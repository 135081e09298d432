/*
 * LogoutEvent carries only a context, which getApplicationContext falls back to when none was set.
 */
package com.galvovo.mcc.events;

import android.content.Context;

/**
 * 退出登录
 */
public class LogoutEvent extends BaseEvent {

    public LogoutEvent(Context context) {
        this.context = context;
    }
}
