/*
 * DeviceRepoetRequestBean holds device report parameters as Strings that can only be written. Its
 * setters have no getters. Values such as uid and install time have to be converted to text by the
 * caller. Any field left unset stays null.
 */
package com.galvovo.mcc.repository.http.param.app;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

/**
 * 功能描述：上报设备信息
 */
public class DeviceRepoetRequestBean extends BaseRequestBean {

    private String device_id;
    private String installed_time;
    private String identifyID;//设备名称
    private String uid;
    private String username;
    private String net_type;

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setInstalled_time(String installed_time) {
        this.installed_time = installed_time;
    }

    public void setIdentifyID(String identifyID) {
        this.identifyID = identifyID;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setNet_type(String net_type) {
        this.net_type = net_type;
    }
}
