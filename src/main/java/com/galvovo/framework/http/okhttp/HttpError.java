/*
 * Mutable error record with a numeric code, a message, a detail string and the raw server body.
 * Only the message and the body have getters here; the code and the detail are only ever set.
 */
package com.galvovo.framework.http.okhttp;

/**
 * http请求错误信息
 */
public class HttpError {
    private int errCode;
    private String errMessage;
    //业务错误时服务端给出的详细数据
    private String detailMessage;
    //出错时服务端返回的内容
    private String cache;

    public HttpError() {
    }

    /**
     * Leaves detail and cache null; callers add them through the setters.
     */
    public HttpError(int errCode, String errMessage) {
        this.errCode = errCode;
        this.errMessage = errMessage;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public void setDetailMessage(String detailMessage) {
        this.detailMessage = detailMessage;
    }

    public String getCache() {
        return cache;
    }

    public void setCache(String cache) {
        this.cache = cache;
    }
}
