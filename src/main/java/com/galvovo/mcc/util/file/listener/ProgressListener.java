/*
 * Callback contract around an OkHttp Call that reports bytes read against content length and has
 * separate failure and success callbacks.
 */
package com.galvovo.mcc.util.file.listener;

import okhttp3.Call;
import okhttp3.Response;

public interface ProgressListener {

    void onProgress(long bytesRead, long contentLength, boolean done);
    void onFailed(Call call, Exception e);
    void onSuccess(Call call, Response response);
}
