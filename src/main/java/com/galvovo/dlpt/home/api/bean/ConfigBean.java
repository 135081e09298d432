/*
 * Plain mutable holder for three link strings, each with a getter and setter; every field stays
 * null until set, so a reader must handle a missing link.
 */
package com.galvovo.dlpt.home.api.bean;

/**
 * 应用配置：联系客服、关于我们、用户协议的页面链接
 */
public class ConfigBean {

    private String contact;
    private String about;
    private String protocol;

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }
}
