/*
 * Immutable carrier for one code string, fixed in the constructor and only read afterwards.
 */
package com.galvovo.dlpt.events;

/**
 * 登录成功通知，code 为 "1" 时主界面切到"我的"
 */
public class LoginEvent {
    private String code;

    public LoginEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
