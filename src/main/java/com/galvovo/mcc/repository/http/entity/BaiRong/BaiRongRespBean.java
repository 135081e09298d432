/*
 * Holds two strings, af_swift_number and event, each with a plain getter and setter. It is the
 * element type of BaiRongBackMsgBean's response list.
 */
package com.galvovo.mcc.repository.http.entity.BaiRong;

public class BaiRongRespBean {

    private String af_swift_number;
    private String event;

    public String getAf_swift_number() {
        return af_swift_number;
    }

    public void setAf_swift_number(String af_swift_number) {
        this.af_swift_number = af_swift_number;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}
