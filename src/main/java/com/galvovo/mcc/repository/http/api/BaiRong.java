/*
 * Wraps the single BaiRong report request in a lazily created shared instance. It posts a
 * BaiRongRequestBean to the endpoint under the "BrSdk" key and passes the result straight to the
 * caller's callback.
 */
package com.galvovo.mcc.repository.http.api;

import com.galvovo.framework.http.interfaces.HttpResultInterface;
import com.galvovo.mcc.repository.http.HttpApiBase;
import com.galvovo.mcc.repository.http.param.BaiRong.BaiRongRequestBean;

public class BaiRong extends HttpApiBase {

    private static final class Helper {
        static final BaiRong instance = new BaiRong();
    }

    private BaiRong() {
    }

    public static BaiRong instance() {
        return Helper.instance;
    }


    /**
     * 百融接口请求
     *
     * @param requestTag
     * @param bean
     * @param callBack
     */
    public void updateBaiRongReport(Object requestTag, BaiRongRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("BrSdk");
        getHttp().onPostRequest(requestTag, url, bean, callBack);
    }

}
