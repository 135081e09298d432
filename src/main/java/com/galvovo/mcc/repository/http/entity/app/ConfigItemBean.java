/*
 * Holds one block of app-wide configuration as plain mutable fields: link addresses, contact and
 * company details, paired amount and text strings, a nested detail bean, an update bean, int
 * display flags and two string lists. Every accessor only reads or writes its one field, with no
 * validation, conversion or copying, so objects and lists come back as the same references that
 * were set. ConfigResponseBean carries one of these as its item. Unset references stay null and
 * unset int flags stay 0.
 */
package com.galvovo.mcc.repository.http.entity.app;

import java.util.List;

public class ConfigItemBean {

    /**
     * Accessor names copy each field's spelling exactly, snake_case or camelCase, so getAbout_url
     * and getSiteUrl sit side by side; renaming a field means renaming its getter and setter too
     * to keep the property names consistent.
     */
    private String about_url;
    private String help_url;
    private String repayment_help_url;
    private String invite_url;
    private String siteUrl;
    private String coupon_url;
    /**
     * Unlike the neighbouring link fields, dataUrl is a nested ConfigDetailBean rather than a
     * String, so callers must null-check it before reading anything inside.
     */
    private ConfigDetailBean dataUrl;

    /**
     * androidVersion is kept as text and nothing in this class parses it, so ordering versions
     * needs a numeric parse first: compared as strings, "10" sorts before "9".
     */
    private String androidVersion;
    private String callCenter;
    private String callQQGroup;
    private String callQQService;
    private String companyAbout;
    private String companyEmail;
    private String companyAddress;

    /**
     * Both amount fields are Strings, each paired with a text field; no numeric parsing happens
     * here, so a malformed amount only shows up when a caller converts it.
     */
    private String lqd_money;
    private String lqd_text;
    private String fzd_money;
    private String fzd_text;
    private String register_protocol_msg;
    private String register_protocol_url;
    /**
     * update_msg is a nested UpdateBean held by reference; it is null when no value was set.
     */
    private UpdateBean update_msg;

    private String info_capture_script;
    private String activity_url;
    private String name;
    private String infoCaptureDomain;
    /**
     * The three is_show_ fields are ints, not booleans, and accept any value because the setters
     * check nothing; an instance that never had them set reports 0.
     */
    private int is_show_pop;
    private int is_show_hotdot;
    private int is_show_ad;
    private String safe_protocol_url;

    /**
     * refresh_text and shareCookieDomain are stored and returned as the same List object, so
     * changing a list obtained from a getter also changes this bean's content, and both are null
     * until set.
     */
    private List<String> refresh_text;
    private String br_apicode;
    private List<String> shareCookieDomain;

    public List<String> getShareCookieDomain() {
        return shareCookieDomain;
    }

    public void setShareCookieDomain(List<String> shareCookieDomain) {
        this.shareCookieDomain = shareCookieDomain;
    }

    public String getRegister_protocol_msg() {
        return register_protocol_msg;
    }

    public void setRegister_protocol_msg(String register_protocol_msg) {
        this.register_protocol_msg = register_protocol_msg;
    }

    public String getAbout_url() {
        return about_url;
    }

    public void setAbout_url(String about_url) {
        this.about_url = about_url;
    }

    public String getHelp_url() {
        return help_url;
    }

    public void setHelp_url(String help_url) {
        this.help_url = help_url;
    }

    public String getRepayment_help_url() {
        return repayment_help_url;
    }

    public void setRepayment_help_url(String repayment_help_url) {
        this.repayment_help_url = repayment_help_url;
    }

    public String getInvite_url() {
        return invite_url;
    }

    public void setInvite_url(String invite_url) {
        this.invite_url = invite_url;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public String getCoupon_url() {
        return coupon_url;
    }

    public void setCoupon_url(String coupon_url) {
        this.coupon_url = coupon_url;
    }

    public ConfigDetailBean getDataUrl() {
        return dataUrl;
    }

    /**
     * Stores the given reference without copying; later changes made to that ConfigDetailBean
     * through another reference are visible here.
     */
    public void setDataUrl(ConfigDetailBean dataUrl) {
        this.dataUrl = dataUrl;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public String getCallCenter() {
        return callCenter;
    }

    public void setCallCenter(String callCenter) {
        this.callCenter = callCenter;
    }

    public String getCallQQGroup() {
        return callQQGroup;
    }

    public void setCallQQGroup(String callQQGroup) {
        this.callQQGroup = callQQGroup;
    }

    public String getCallQQService() {
        return callQQService;
    }

    public void setCallQQService(String callQQService) {
        this.callQQService = callQQService;
    }

    public String getCompanyAbout() {
        return companyAbout;
    }

    public void setCompanyAbout(String companyAbout) {
        this.companyAbout = companyAbout;
    }

    public String getCompanyEmail() {
        return companyEmail;
    }

    public void setCompanyEmail(String companyEmail) {
        this.companyEmail = companyEmail;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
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

    public String getRegister_protocol_url() {
        return register_protocol_url;
    }

    public void setRegister_protocol_url(String register_protocol_url) {
        this.register_protocol_url = register_protocol_url;
    }

    public UpdateBean getUpdate_msg() {
        return update_msg;
    }

    public void setUpdate_msg(UpdateBean update_msg) {
        this.update_msg = update_msg;
    }

    public String getInfo_capture_script() {
        return info_capture_script;
    }

    public void setInfo_capture_script(String info_capture_script) {
        this.info_capture_script = info_capture_script;
    }

    public String getActivity_url() {
        return activity_url;
    }

    public void setActivity_url(String activity_url) {
        this.activity_url = activity_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfoCaptureDomain() {
        return infoCaptureDomain;
    }

    public void setInfoCaptureDomain(String infoCaptureDomain) {
        this.infoCaptureDomain = infoCaptureDomain;
    }

    /**
     * Returns the raw int; a caller treating it as a flag must decide for itself whether only 1 or
     * any non-zero value means on.
     */
    public int getIs_show_pop() {
        return is_show_pop;
    }

    public void setIs_show_pop(int is_show_pop) {
        this.is_show_pop = is_show_pop;
    }

    public int getIs_show_hotdot() {
        return is_show_hotdot;
    }

    public void setIs_show_hotdot(int is_show_hotdot) {
        this.is_show_hotdot = is_show_hotdot;
    }

    public int getIs_show_ad() {
        return is_show_ad;
    }

    public void setIs_show_ad(int is_show_ad) {
        this.is_show_ad = is_show_ad;
    }

    public String getSafe_protocol_url() {
        return safe_protocol_url;
    }

    public void setSafe_protocol_url(String safe_protocol_url) {
        this.safe_protocol_url = safe_protocol_url;
    }

    public List<String> getRefresh_text() {
        return refresh_text;
    }

    public void setRefresh_text(List<String> refresh_text) {
        this.refresh_text = refresh_text;
    }

    public String getBr_apicode() {
        return br_apicode;
    }

    public void setBr_apicode(String br_apicode) {
        this.br_apicode = br_apicode;
    }
}
