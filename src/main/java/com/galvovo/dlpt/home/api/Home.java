/*
 * Issues the home-index request by appending "/home/index" to HttpUrl.ONLIN_BASE and passing the
 * tag, bean and callback to the inherited HTTP client.
 */
package com.galvovo.dlpt.home.api;

import com.galvovo.framework.http.interfaces.HttpResultInterface;
import com.galvovo.mcc.repository.http.HttpApiBase;
import com.galvovo.mcc.repository.http.HttpUrl;
import com.galvovo.mcc.repository.http.param.BaseRequestBean;

/**
 * 首页
 *
 */

public class Home extends HttpApiBase {

    private Home() {
    }

    public static Home instance() {
        return Helper.instance;
    }


    /**
     * 首页
     */
    public void getHomeIndex(Object requestTag, BaseRequestBean requestBean,
                             final HttpResultInterface callBack) {

        String url = HttpUrl.ONLIN_BASE + "/home/index";
        getHttp().onGetRequest(requestTag, url, requestBean, callBack);

    }


    /**
     * Holder class; the JVM initializes it, and so builds the single Home, on the first call to
     * instance().
     */
    private static final class Helper {
        static final Home instance = new Home();
    }
}
