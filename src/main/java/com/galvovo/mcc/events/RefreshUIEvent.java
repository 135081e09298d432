/*
 * RefreshUIEvent is a UI event with a type code and an optional gotoLiftquota flag. It has no
 * context. The one-argument constructor leaves gotoLiftquota at 0, so RefreshUIEvent(2) gives type
 * 2 and gotoLiftquota 0.
 */
package com.galvovo.mcc.events;

/**
 * 刷新界面事件
 * type: 0 登录后刷新，1 退出登录回到首页，2 只刷新
 */
public class RefreshUIEvent extends UIBaseEvent {
    private int type;
    private int gotoLiftquota;

    public RefreshUIEvent(int type) {
        this.type = type;
    }

    public RefreshUIEvent(int type, int gotoLiftquota) {
        this.type = type;
        this.gotoLiftquota = gotoLiftquota;
    }

    public int getType() {
        return type;
    }

    public int getGotoLiftquota() {
        return gotoLiftquota;
    }
}
