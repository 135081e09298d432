/*
 * FragmentRefreshEvent is a UI refresh signal with an int type. The no-argument form leaves type
 * at 0. Neither constructor takes an UpdateBean, so getUpdateBean returns null for events built
 * through them.
 */
package com.galvovo.mcc.events;

import com.galvovo.mcc.repository.http.entity.app.UpdateBean;

/**
 * 通知各页面刷新，带版本更新信息时主界面弹出更新提示
 */
public class FragmentRefreshEvent extends UIBaseEvent {
    private int type;
    private UpdateBean updateBean;

    public FragmentRefreshEvent() {
    }

    public FragmentRefreshEvent(int type) {
        this.type = type;
    }

    public UpdateBean getUpdateBean() {
        return updateBean;
    }
}
