/*
 * UserInfoBean is a plain holder for the signed-in user: a numeric uid, username, session id, real
 * name, and two money and text pairs. Each field has a matching getter and setter and no other
 * logic. String fields that are never set stay null, and uid stays 0.
 */
package com.galvovo.mcc.repository.http.entity.user;

/**
 * 登录用户信息，登录后整体以 JSON 存到本地
 */
public class UserInfoBean {

    /**
     * uid is an int here, but DeviceRepoetRequestBean takes uid as a String, so passing it across
     * needs a conversion.
     */
    private int uid;
    private String username;
    private String sessionid;
    private String realname;
    //登录返回的额度与文案
    private String lqd_money;
    private String lqd_text;
    /**
     * The fzd pair mirrors the lqd pair: an amount kept as text plus its wording, both returned
     * unchanged.
     */
    private String fzd_money;
    private String fzd_text;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getLqd_money() {
        return lqd_money;
    }

    public void setLqd_money(String lqd_money) {
        this.lqd_money = lqd_money;
    }

    public String getLqd_text() {
        return lqd_text;
    }

    public void setLqd_text(String lqd_text) {
        this.lqd_text = lqd_text;
    }

    public String getFzd_money() {
        return fzd_money;
    }

    public void setFzd_money(String fzd_money) {
        this.fzd_money = fzd_money;
    }

    public String getFzd_text() {
        return fzd_text;
    }

    public void setFzd_text(String fzd_text) {
        this.fzd_text = fzd_text;
    }
}
