/*
 * ConfigRequestBean sends the config version held on the client. The field can only be written,
 * through setConfigVersion, and is null until then.
 */
package com.galvovo.mcc.repository.http.param.app;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

/**
 * 功能描述：获取配置
 */
public class ConfigRequestBean extends BaseRequestBean {

    private String configVersion;//当前版本号

    public void setConfigVersion(String configVersion) {
        this.configVersion = configVersion;
    }
}
