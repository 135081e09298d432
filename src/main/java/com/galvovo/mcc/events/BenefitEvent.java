/*
 * BenefitEvent is a UI event that carries a context, an int type code and a red-packet bean. The
 * two-argument constructor leaves bean null. Because it extends UIBaseEvent, getUiEvent returns
 * the event itself.
 */
package com.galvovo.mcc.events;

import android.content.Context;

import com.galvovo.mcc.repository.http.entity.notice.RedPackageBean;

/**
 * 首页红包弹框
 * type: 1 有红包，2 请求红包之前
 */
public class BenefitEvent extends UIBaseEvent {
    private int type;
    private RedPackageBean bean;

    public BenefitEvent(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public BenefitEvent(Context context, int type, RedPackageBean bean) {
        this.context = context;
        this.type = type;
        this.bean = bean;
    }
}
