/*
 * Covers platform info capture. getInitCaptureInfo reads from the capture-init endpoint by GET
 * with the base bean, and updatePlatformInfo posts a ZFBSubmitRequestBean to the capture-upload
 * endpoint.
 */
package com.galvovo.mcc.repository.http.api;

import com.galvovo.framework.http.interfaces.HttpResultInterface;
import com.galvovo.mcc.repository.http.HttpApiBase;
import com.galvovo.mcc.repository.http.param.BaseRequestBean;
import com.galvovo.mcc.repository.http.param.info_capture.ZFBSubmitRequestBean;

public class InfoCapture extends HttpApiBase {

    /**
     * Holder class: the single InfoCapture is created on the first instance() call.
     */
    private static final class Helper {
        static final InfoCapture instance = new InfoCapture();
    }

    private InfoCapture() {
    }

    public static InfoCapture instance() {
        return Helper.instance;
    }

    public void getInitCaptureInfo(Object requestTag, BaseRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("creditInfoCaptureInit");
        getHttp().onGetRequest(requestTag, url, bean, callBack);
    }

    /**
     * Sent as POST with the caller's bean, unchanged.
     */
    public void updatePlatformInfo(Object requestTag, ZFBSubmitRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("creditInfoCaptureUpload");
        getHttp().onPostRequest(requestTag, url, bean, callBack);
    }

}
