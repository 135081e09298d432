/*
 * Requests the product list: getProList joins HttpUrl.ONLIN_BASE with
 * ServiceConfig.SERVICE_URL_PRO_LIST and forwards the tag, ProductBean and callback to the
 * inherited HTTP client. A single instance exists, created by the Helper holder on the first
 * instance() call.
 */
package com.galvovo.dlpt.http.api;

import com.galvovo.dlpt.http.ServiceConfig;
import com.galvovo.dlpt.http.requestbean.ProductBean;
import com.galvovo.framework.http.interfaces.HttpResultInterface;
import com.galvovo.mcc.repository.http.HttpApiBase;
import com.galvovo.mcc.repository.http.HttpUrl;

/**
 * 产品
 *
 */

public class Product extends HttpApiBase {

    private Product() {
    }

    public static Product instance() {
        return Helper.instance;
    }


    /**
     * 获取产品列表
     */
    public void getProList(Object requestTag, ProductBean requestBean,
                                 final HttpResultInterface callBack) {

        // The path comes from ServiceConfig, so changing that constant moves this request.
        String url = HttpUrl.ONLIN_BASE + ServiceConfig.SERVICE_URL_PRO_LIST;
        getHttp().onGetRequest(requestTag, url, requestBean, callBack);

    }


    private static final class Helper {
        static final Product instance = new Product();
    }
}
