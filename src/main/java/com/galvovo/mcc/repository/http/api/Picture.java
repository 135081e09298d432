/*
 * Provides one request on a lazily created shared instance. getPicList posts a
 * GetPicListRequestBean to the picture-list endpoint, and the caller's callback receives the
 * result.
 */
package com.galvovo.mcc.repository.http.api;

import com.galvovo.framework.http.interfaces.HttpResultInterface;
import com.galvovo.mcc.repository.http.HttpApiBase;
import com.galvovo.mcc.repository.http.param.picture.GetPicListRequestBean;

public class Picture extends HttpApiBase {

    private static final class Helper {
        static final Picture instance = new Picture();
    }

    private Picture() {
    }

    public static Picture instance() {
        return Helper.instance;
    }

    /**
     * 获取图片列表
     *
     * @param requestTag
     * @param bean
     * @param callBack
     */
    public void getPicList(Object requestTag, GetPicListRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("creditPictureGetPicList");
        getHttp().onPostRequest(requestTag, url, bean, callBack);
    }
}
