/*
 * Callbacks implementing this receive onSuccessMessage, including the response message, instead of
 * onSuccess from BaseHttp.
 */
package com.galvovo.mcc.repository.http;

import com.galvovo.framework.http.interfaces.HttpResultInterface;

/**
 * @Description: 确保服务器返回的data是成功的状态，包含success和msg
 */

public interface BaseHttpResultInterface extends HttpResultInterface {

    public void onSuccessMessage(String result, String msg);
}
