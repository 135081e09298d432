/*
 * Gives request groups static access to the application's shared BaseHttp and to service urls
 * looked up by key in the app config.
 */
package com.galvovo.mcc.repository.http;

import com.galvovo.mcc.component.MyApplication;

/**
 * @Description: 所有子类http请求的父类,共同的能力放在此类，所有的子类继承此类
 */

public class HttpApiBase {
    protected static BaseHttp getHttp() {
        return MyApplication.getHttp();
    }

    protected static String getServiceUrl(String key) {
        return MyApplication.getConfig().getServiceUrl(key);
    }

}
