/*
 * Turns a request bean into an OkHttp request and reports the outcome through HttpResultInterface.
 * Parameters come from the bean's non-null instance fields, read by reflection. They go in the
 * query string for GET or in a form body for POST. The bean's header map becomes request headers,
 * and the tag marks the call so it can be cancelled. Every response body is read as text: a 2xx
 * status goes to onSuccess; any other status goes to onFailed with the status code, and with the
 * body kept as cache when it parses as a JSON object. All I/O failures become one fixed network
 * error.
 */
package com.galvovo.framework.http.okhttp;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galvovo.framework.http.bean.RequestBean;
import com.galvovo.framework.http.interfaces.HttpResultInterface;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 基于OkHttp的请求封装，所有实例共用一个OkHttpClient
 * 异步请求的回调在OkHttp的线程里，同步请求的回调在调用线程里
 */
public class OkHttpWrapper {
    /**
     * Shared, so every wrapper uses one connection pool and one dispatcher, which is what
     * cancelRequest searches.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public OkHttpWrapper(Context context) {
    }

    public void get(Object tag, String url, RequestBean bean, HttpResultInterface callBack) {
        enqueue(buildGet(tag, url, bean), callBack);
    }

    public void post(Object tag, String url, RequestBean bean, HttpResultInterface callBack) {
        enqueue(buildPost(tag, url, bean), callBack);
    }

    /**
     * Blocks the calling thread until the whole body is read, so it cannot run on Android's main
     * thread.
     */
    public void getSync(Object tag, String url, RequestBean bean, HttpResultInterface callBack) {
        execute(buildGet(tag, url, bean), callBack);
    }

    public void postSync(Object tag, String url, RequestBean bean, HttpResultInterface callBack) {
        execute(buildPost(tag, url, bean), callBack);
    }

    /**
     * 取消该tag下排队中和进行中的请求
     */
    public void cancelRequest(Object tag) {
        // A null tag cancels nothing.
        if (tag == null)
            return;
        // Checks both queued and running calls, so a request is cancelled at whichever stage it
        // has reached; cancelled enqueued calls then get no onFailed, as enqueue skips them.
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag()))
                call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag()))
                call.cancel();
        }
    }

    private Request buildGet(Object tag, String url, RequestBean bean) {
        // HttpUrl.get throws IllegalArgumentException for a malformed url, before any request or
        // callback happens.
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> param : getParams(bean).entrySet()) {
            // addQueryParameter percent-encodes, so a value of "a b" is sent as a%20b.
            urlBuilder.addQueryParameter(param.getKey(), param.getValue());
        }
        return newBuilder(tag, bean).url(urlBuilder.build()).get().build();
    }

    private Request buildPost(Object tag, String url, RequestBean bean) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> param : getParams(bean).entrySet()) {
            // Form-encoded in the order of the parameter map: subclass fields come before
            // superclass fields.
            body.add(param.getKey(), param.getValue());
        }
        return newBuilder(tag, bean).url(url).post(body.build()).build();
    }

    private Request.Builder newBuilder(Object tag, RequestBean bean) {
        Request.Builder builder = new Request.Builder().tag(tag);
        if (bean != null) {
            // Headers are added, not set, so each map entry is sent as its own header line.
            for (Map.Entry<String, String> header : bean.getHeaders().entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }
        return builder;
    }

    /**
     * 请求参数：bean及其父类(到RequestBean为止)中不为null的字段
     */
    private Map<String, String> getParams(RequestBean bean) {
        Map<String, String> params = new LinkedHashMap<>();
        if (bean == null)
            return params;
        // Stops at RequestBean, so its header map is never sent as a parameter.
        for (Class<?> c = bean.getClass(); c != RequestBean.class && c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic())
                    continue;
                try {
                    field.setAccessible(true);
                    Object value = field.get(bean);
                    // The first field with a given name wins, so a subclass field hides a
                    // same-named superclass field. Null fields are left out, while primitives are
                    // always sent: an int of 2 becomes "2", and an unset int goes out as "0".
                    if (value != null && !params.containsKey(field.getName()))
                        params.put(field.getName(), String.valueOf(value));
                } catch (IllegalAccessException e) {
                    // An unreadable field is printed and skipped; the remaining parameters are
                    // still sent.
                    e.printStackTrace();
                }
            }
        }
        return params;
    }

    private void enqueue(Request request, final HttpResultInterface callBack) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //主动取消的请求不再回调
                if (!call.isCanceled())
                    callBack.onFailed(networkError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                handleResponse(response, callBack);
            }
        });
    }

    private void execute(Request request, HttpResultInterface callBack) {
        Response response;
        try {
            // Connection failure or cancellation throws IOException here; both reach onFailed,
            // unlike enqueue, which drops failures of cancelled calls.
            response = client.newCall(request).execute();
        } catch (IOException e) {
            callBack.onFailed(networkError(e));
            return;
        }
        handleResponse(response, callBack);
    }

    private void handleResponse(Response response, HttpResultInterface callBack) {
        String body;
        try {
            // string() reads the whole body into memory; closing in finally releases the
            // connection even when reading fails.
            body = response.body().string();
        } catch (IOException e) {
            callBack.onFailed(networkError(e));
            return;
        } finally {
            response.close();
        }
        // isSuccessful covers statuses 200 to 299, so a 204 reaches onSuccess with an empty
        // string.
        if (response.isSuccessful()) {
            callBack.onSuccess(body);
        } else {
            // Status 500 gives code 500 and the message 请求失败(500); detailMessage stays null.
            HttpError error = new HttpError(response.code(), "请求失败(" + response.code() + ")");
            //服务端返回的是json时交给上层解析
            if (isJson(body))
                error.setCache(body);
            callBack.onFailed(error);
        }
    }

    private static boolean isJson(String text) {
        try {
            // parseObject returns null for empty text and throws for text that is not a JSON
            // object, such as an array or HTML, so only an object body counts.
            return JSON.parseObject(text) != null;
        } catch (Exception e) {
            return false;
        }
    }

    private static HttpError networkError(IOException e) {
        e.printStackTrace();
        // Every I/O failure maps to code 20001, so the error alone cannot tell a timeout from a
        // refused connection.
        return new HttpError(20001, "网络连接失败，请检查网络");
    }
}
