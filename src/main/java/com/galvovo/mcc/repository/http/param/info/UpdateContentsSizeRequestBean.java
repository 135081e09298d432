/*
 * Adds three device content counts (apps, contacts and messages) to BaseRequestBean's fields. Each
 * has a plain getter and setter with no checks, so null or non-numeric text is stored unchanged.
 */
package com.galvovo.mcc.repository.http.param.info;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

public class UpdateContentsSizeRequestBean extends BaseRequestBean {

    /**
     * The counts are Strings rather than ints, so a count that was never set stays null instead of
     * reading as 0.
     */
    private String apps_count;// 手机app应用数
    private String contacts_count;// 联系人数
    private String message_count;// 信息条数

    public String getApps_count() {
        return apps_count;
    }

    public void setApps_count(String apps_count) {
        this.apps_count = apps_count;
    }

    public String getContacts_count() {
        return contacts_count;
    }

    public void setContacts_count(String contacts_count) {
        this.contacts_count = contacts_count;
    }

    public String getMessage_count() {
        return message_count;
    }

    public void setMessage_count(String message_count) {
        this.message_count = message_count;
    }
}
