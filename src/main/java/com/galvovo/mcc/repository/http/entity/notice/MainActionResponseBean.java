/*
 * MainActionResponseBean adds a single RedPackageBean item to the shared code, message and data
 * fields. A caller that gets the item must handle null, because the field is never filled by
 * default.
 */
package com.galvovo.mcc.repository.http.entity.notice;

import com.galvovo.mcc.repository.http.entity.BaseResponseBean;

/**
 * 首页弹框，item 为红包信息，没有时为 null
 */
public class MainActionResponseBean extends BaseResponseBean {

    private RedPackageBean item;

    public RedPackageBean getItem() {
        return item;
    }

    public void setItem(RedPackageBean item) {
        this.item = item;
    }
}
