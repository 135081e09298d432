/*
 * MainPopImageEvent is a UI event that holds a context and an int type code, and returns itself
 * from getUiEvent.
 */
package com.galvovo.mcc.events;

import android.content.Context;

/**
 * 首页弹框图片
 */
public class MainPopImageEvent extends UIBaseEvent {
    private int type;

    public MainPopImageEvent(Context context, int type) {
        this.context = context;
        this.type = type;
    }
}
