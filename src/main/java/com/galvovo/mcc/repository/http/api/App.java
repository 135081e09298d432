/*
 * Gathers the app-level requests (device report, service config, home index data, tab bar icons,
 * hot dot and public notices) into one shared App object. Each method resolves an endpoint, hands
 * the caller's tag, bean and callback to the HTTP client from HttpApiBase, and returns at once, so
 * results arrive only through callBack. getServiceConfig is the one method that takes its URL from
 * a ConfigUtil constant instead of a service key.
 */
package com.galvovo.mcc.repository.http.api;

import com.galvovo.framework.http.interfaces.HttpResultInterface;
import com.galvovo.mcc.repository.http.HttpApiBase;
import com.galvovo.mcc.repository.http.param.BaseRequestBean;
import com.galvovo.mcc.repository.http.param.app.ConfigRequestBean;
import com.galvovo.mcc.repository.http.param.app.DeviceRepoetRequestBean;
import com.galvovo.dlpt.utils.ConfigUtil;

public class App extends HttpApiBase {

    /**
     * Holder class: the JVM initializes it on the first call to instance(), and only once, so
     * every caller gets the same App.
     */
    private static final class Helper {
        static final App instance = new App();
    }

    /**
     * Private so that Helper.instance is the only App that exists.
     */
    private App() {
    }

    public static App instance() {
        return Helper.instance;
    }

    /**
     * 上报设备信息
     *
     * @param requestTag
     * @param bean
     * @param callBack
     */
    public void updateDeviceReport(Object requestTag, DeviceRepoetRequestBean bean, HttpResultInterface callBack) {
        // The device report goes through onPostRequest, while every read below except none of the
        // others uses onGetRequest.
        String url = getServiceUrl("creditAppDeviceReport");
        getHttp().onPostRequest(requestTag, url, bean, callBack);
    }

    /**
     * 获取服务器配置的所有URLs
     *
     * @param requestTag
     * @param bean
     * @param callBack
     */
    public void getServiceConfig(Object requestTag, ConfigRequestBean bean, HttpResultInterface callBack) {
        // The URL comes from ConfigUtil and not from getServiceUrl, so this call does not depend
        // on the key lookup that the other methods use.
        String url = ConfigUtil.CUR_SERVICE_CONFIG_URL;
        getHttp().onGetRequest(requestTag, url, bean, callBack);
    }

    /**
     * 获取首页基本信息
     *
     * @param requestTag
     * @param bean
     * @param callBack
     */
    public void getIndex(Object requestTag, BaseRequestBean bean, HttpResultInterface callBack) {
        // getIndex and getMultiIndex share the same bean type and GET call, and differ only in the
        // service key.
        String url = getServiceUrl("creditAppIndex");
        getHttp().onGetRequest(requestTag, url, bean, callBack);
    }

    /**
     * 获取首页基本信息
     *
     * @param requestTag
     * @param bean
     * @param callBack
     */
    public void getMultiIndex(Object requestTag, BaseRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("creditAppMultiIndex");
        getHttp().onGetRequest(requestTag, url, bean, callBack);
    }

    /**
     * 获取底部可点击的图标
     *
     * @param requestTag
     * @param bean
     * @param callBack
     */
    public void getTabbarList(Object requestTag, BaseRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("creditTabBarList");
        getHttp().onGetRequest(requestTag, url, bean, callBack);
    }

    /**
     * 红点
     *
     * @param requestTag
     * @param callBack
     */
    public void getHotDot(Object requestTag, BaseRequestBean bean, HttpResultInterface callBack) {
        String redRoundUrl = getServiceUrl("creditHotDot");
        getHttp().onGetRequest(requestTag, redRoundUrl, bean, callBack);
    }

    /**
     * Reads the public notice list with GET and the shared base bean. Like every method here, it
     * returns nothing and reports only through callBack.
     */
    public void getPubilcNoticeList(Object requestTag, BaseRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("publicNoticeList");
        getHttp().onGetRequest(requestTag, url, bean, callBack);
    }
}
