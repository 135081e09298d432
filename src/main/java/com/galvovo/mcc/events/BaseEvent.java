package com.galvovo.mcc.events;

import android.content.Context;

/**
 * 事件基类，MyApplication 收到后交给 EventController 处理；
 * getUiEvent() 不为 null 的是界面事件，EventController 不处理
 */
public class BaseEvent {
    protected Context context;
    private Context applicationContext;

    /**
     * Plain events return null, so EventController handles them; UIBaseEvent overrides this to
     * return itself.
     */
    public UIBaseEvent getUiEvent() {
        return null;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Returns null only when no application context was set and the event has no context either.
     */
    public Context getApplicationContext() {
        // 未经 MyApplication 转发的事件（如 scheme 登出）取自身 context 的
        if (applicationContext == null && context != null) {
            return context.getApplicationContext();
        }
        return applicationContext;
    }

    public void setApplicationContext(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
