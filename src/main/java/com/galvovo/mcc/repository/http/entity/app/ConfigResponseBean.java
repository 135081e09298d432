/*
 * Adds one ConfigItemBean, item, on top of whatever BaseResponseBean carries; item is null until
 * setItem runs.
 */
package com.galvovo.mcc.repository.http.entity.app;

import com.galvovo.mcc.repository.http.entity.BaseResponseBean;

public class ConfigResponseBean extends BaseResponseBean {

    private ConfigItemBean item;

    public ConfigItemBean getItem() {
        return item;
    }

    public void setItem(ConfigItemBean item) {
        this.item = item;
    }


}
