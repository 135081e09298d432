/*
 * Fetches the app configuration from "/home/config" under HttpUrl.ONLIN_BASE and passes the
 * caller's tag, bean and callback to the HttpApiBase client. The single instance comes from a
 * holder class that is built on the first call to instance().
 */
package com.galvovo.dlpt.http.api;

import com.galvovo.framework.http.interfaces.HttpResultInterface;
import com.galvovo.mcc.repository.http.HttpApiBase;
import com.galvovo.mcc.repository.http.HttpUrl;
import com.galvovo.mcc.repository.http.param.BaseRequestBean;

/**
 * 应用配置
 *
 */

public class App extends HttpApiBase {

    private App() {
    }

    public static App instance() {
        return Helper.instance;
    }


    /**
     * 获取配置
     */
    public void getConfig(Object requestTag, BaseRequestBean requestBean,
                          final HttpResultInterface callBack) {

        String url = HttpUrl.ONLIN_BASE + "/home/config";
        getHttp().onGetRequest(requestTag, url, requestBean, callBack);

    }


    private static final class Helper {
        static final App instance = new App();
    }
}
