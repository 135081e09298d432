/*
 * Widens the progress listener with an onSuccess that also takes a name; implementers must still
 * supply the inherited two-argument onSuccess.
 */
package com.galvovo.mcc.util.file.listener;

import okhttp3.Call;
import okhttp3.Response;

public interface BaseProgressListener extends ProgressListener {

    @Override
    void onProgress(long bytesRead, long contentLength, boolean done);
    @Override
    void onFailed(Call call, Exception e);

    void onSuccess(Call call,Response response,String name);
}
