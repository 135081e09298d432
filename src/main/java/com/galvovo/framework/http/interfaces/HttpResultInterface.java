/*
 * Callback pair for one request: success gets the raw body text, failure gets an HttpError.
 */
package com.galvovo.framework.http.interfaces;

import com.galvovo.framework.http.okhttp.HttpError;

/**
 * http请求结果回调
 */
public interface HttpResultInterface {

    void onSuccess(String result);

    void onFailed(HttpError error);
}
