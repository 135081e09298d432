/*
 * Plain holder for the values a web page passes to native code. Its getters and setters only store
 * and return fields, with no checks or defaults, so a caller gets back exactly what was set,
 * including null.
 */
package com.galvovo.mcc.lend.bean;

import com.galvovo.mcc.repository.http.entity.notice.RedPackageBean;
import com.galvovo.mcc.repository.http.entity.user.UserInfoBean;

/**
 * @Description: webView页面给原生传递值的对象,每个字段都有可能为null，要做好判断 . <br/>
 */

public class WebViewJSBean {
    public String getSkip_code() {
        return skip_code;
    }

    public void setSkip_code(String skip_code) {
        this.skip_code = skip_code;
    }

    /**
     * Returns the raw string. Callers compare it against "0" or "1" as text rather than as a
     * number.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public RedPackageBean getItem() {
        return item;
    }

    public void setItem(RedPackageBean item) {
        this.item = item;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public String getObject_id() {
        return object_id;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The help flag is kept as the string "1" or "0", not a boolean, so a check must use string
     * equality.
     */
    public String getIs_help() {
        return is_help;
    }

    public void setIs_help(String is_help) {
        this.is_help = is_help;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    //webview 加载的url
    private String url;
    //跳转到相应界面的code
    private String skip_code;
    //type : 0=取消 1=成功
    private String type;
    //是否是帮人申请 1是0不是
    private String is_help;
    //订单id
    private String order_id;
    //消息对象，目前是红包信息
    private RedPackageBean item;
    //用户对象UserInfoBean
    private UserInfoBean user;

    private String object_id;

}
