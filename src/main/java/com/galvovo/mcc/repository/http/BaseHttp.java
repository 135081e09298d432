/*
 * Base HTTP layer. It wraps an OkHttpWrapper, resolves and signs paths through HttpUrl for async
 * calls, and runs every response through one decoder. Async get and post callbacks are posted to a
 * Handler bound to the constructing thread; the sync variants call back on the calling thread. A
 * result is dropped when its tag is an Activity or a Fragment whose screen is closing. Decoded
 * responses split by code into success, business failure and session expiry. Session expiry clears
 * the stored user and asks the topmost tracked activity to log in again.
 */
package com.galvovo.mcc.repository.http;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.URLUtil;

import com.galvovo.dlpt.account.login.LoginActivity;
import com.galvovo.framework.http.bean.RequestBean;
import com.galvovo.framework.http.interfaces.HttpResultInterface;
import com.galvovo.framework.http.okhttp.HttpError;
import com.galvovo.framework.http.okhttp.ImageLoaderProxy;
import com.galvovo.framework.http.okhttp.OkHttpWrapper;
import com.galvovo.mcc.component.MyApplication;
import com.galvovo.mcc.component.MyBaseActivity;
import com.galvovo.mcc.repository.http.entity.BaseResponseBean;
import com.galvovo.mcc.util.ViewUtil;
import com.galvovo.sdk.component.ui.dailog.AlertDialog;
import com.galvovo.utils.ConvertUtil;
import com.galvovo.utils.LogUtil;
import com.socks.library.KLog;

/**
 * @Description: http请求层的父类
 */

public class BaseHttp {
    Context context;
    /**
     * Receives the async results and the reposted relogin, so its thread is where callbacks run.
     */
    Handler handler;
    OkHttpWrapper httpProxy;
    ImageLoaderProxy imageLoaderProxy;
    //最小请求间隔时间
    public final static int HTTP_MIN_TIME = 500;
    //下面都是请求结果的定义
    //请求成功回调码
    public final static String HTTP_REQUEST_SUCCESS = "0";
    //其他业务回调
    public final static String HTTP_ERROR_REQUEST_OTHER = "1001";
    //其他业务不在项目中处理的回调，直接展示给用户
    public final static String HTTP_ERROR_REQUEST_OTHER_QC = "2000";
    //需要重新登陆
    public final static String HTTP_ERROR_NEED_LOGIN = "100005";
    /**
     * Cached relogin prompt, kept across calls so that repeated expiry codes reuse one dialog
     * instead of stacking new ones.
     */
    AlertDialog alertDialog;

    public BaseHttp(Context cxt) {
        context = cxt;
        // new Handler() binds to the current thread's looper. This object must therefore be built
        // on the main thread for relogin's repost to reach the UI thread. On a thread without a
        // looper, this constructor throws.
        handler = new Handler();
        this.httpProxy = new OkHttpWrapper(this.context);
        this.imageLoaderProxy = ImageLoaderProxy.getInstance(this.context);
    }

    /**
     * Clears the stored user and shows an expired-login prompt on the last entry of
     * ViewUtil.activities. The positive button opens LoginActivity, and the negative one only
     * closes the dialog.
     */
    private void relogin() {

        if (Looper.myLooper() != Looper.getMainLooper()) {
            LogUtil.Log("relogin", Thread.currentThread().getName());
            // A synchronous request answers on its worker thread; the prompt is shown on the main one.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    relogin();
                }
            });
        } else {
            if (MyApplication.getConfig() != null)
                MyApplication.getConfig().setUserInfo(null);//清空用户信息
            // With no tracked activities, no prompt appears, but the user info has still been
            // cleared above.
            if (ViewUtil.activities != null && ViewUtil.activities.size() > 0) {
                MyBaseActivity activity = ViewUtil.activities.get(ViewUtil.activities.size() - 1);
                // A dialog is built when none exists yet, or when the cached one belongs to an
                // activity of a different class. If the cached dialog reports a null activity, it
                // is reused as is.
                if (alertDialog == null || (alertDialog.getActivity() != null && activity.getClass() != alertDialog.getActivity().getClass())) {
                    alertDialog = new AlertDialog(activity).builder().setMsg("登录状态已过期,请重新登录").setPositiveBold().
                            setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    activity.startActivity(new Intent(activity, LoginActivity.class));
                                }
                            }).setNegativeButton("取消",
                                    new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                        }
                                    });
                }
                // Not shown again while already visible, and never shown over LoginActivity
                // itself.
                if (!alertDialog.isShowing())
                    if (!(activity instanceof LoginActivity))
                        alertDialog.show();
            }

        }
    }

    /**
     * 成功后数据转换，调用方法.
     *
     * @param result   the result
     * @param callBack the call back
     */
    private void onResultSuccess(String result, HttpResultInterface callBack) {
        // Decodes the body as BaseResponseBean and picks the outcome by code. A null body gives
        // failure 20003. Code 100005 triggers relogin and no callback. Any code other than 0 or
        // 1001 becomes an HttpError carrying that code and message; for example "3001" gives
        // onFailed with errCode 3001, and code 2000 also carries data as the detail message. Codes
        // 0 and 1001 deliver data, plus the message for BaseHttpResultInterface callers.
        if (callBack != null) {
            boolean succeeded = false;
            try {
                if (result == null) {
                    callBack.onFailed(new HttpError(20003, ""));
                } else {
                    BaseResponseBean baseResponseBean = ConvertUtil.toObject(result, BaseResponseBean.class);
                    String code = baseResponseBean.getCode();
                    // Returns without calling either callback method, so the request's caller gets
                    // no result after a session expiry.
                    if (HTTP_ERROR_NEED_LOGIN.equals(code)) {
                        relogin();
                        return;
                    }
                    if (!code.equals(HTTP_REQUEST_SUCCESS)
                            && !code.equals(HTTP_ERROR_REQUEST_OTHER)) {
                        HttpError e = new HttpError();
                        // A non-numeric code makes parseInt throw; the catch below turns that into
                        // failure 10001 carrying the exception message.
                        e.setErrCode(Integer.parseInt(baseResponseBean.getCode()));
                        e.setErrMessage(baseResponseBean.getMessage());
                        if (code.equals(HTTP_ERROR_REQUEST_OTHER_QC))//将data的数据给外部处理
                            e.setDetailMessage(baseResponseBean.getData());
                        callBack.onFailed(e);
                    } else {
                        succeeded = true;
                        if (callBack instanceof BaseHttpResultInterface) {
                            ((BaseHttpResultInterface) callBack).onSuccessMessage(baseResponseBean.getData(), baseResponseBean.getMessage());
                        } else {
                            callBack.onSuccess(baseResponseBean.getData());
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A failure thrown by the caller's own onSuccess is not reported as a failed request.
                if (!succeeded)
                    callBack.onFailed(new HttpError(10001, e.getMessage()));
            }
        }
    }

    // 请求错误回调
    private void onResultFailed(HttpError e, HttpResultInterface callBack) {
        // When the error carries a cached body, the cache is replaced with just that body's data
        // field. Failure handlers then see cached data in the same shape that onSuccess gets.
        if (callBack != null) {
            if (e.getCache() != null && e.getCache().length() > 0) {
                BaseResponseBean baseResponseBean = ConvertUtil.toObject(e.getCache(), BaseResponseBean.class);
                e.setCache(baseResponseBean.getData());
            }
            callBack.onFailed(e);
        }
    }

    /**
     * 公共请求方法
     *
     * @param requestTag  请求标志，与界面相关
     * @param urlStr      地址
     * @param requestBean 请求数据，提交到参数
     * @param callBack    请求回调
     */
    public void onPostRequest(final Object requestTag, String urlStr,
                              RequestBean requestBean, final HttpResultInterface callBack) {
        // HttpUrl.getUrl resolves the host and appends the signed parameters. An empty result is
        // reported as failure 20002, posted through the handler so that even this failure arrives
        // asynchronously.
        final String url = HttpUrl.getUrl(urlStr, context, true);
        if (url == null || url.trim().length() == 0) {
            if (callBack != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailed(new HttpError(20002, "连接出错"));
                    }
                });
            }
            return;
        }
        // requestTag is not passed to the wrapper here. It is used only on the handler thread to
        // drop results for a closed screen.
        httpProxy.post(null, url, requestBean, new HttpResultInterface() {
            @Override
            public void onSuccess(final String result) {
                // Both outcomes hop to the handler thread before the tag check and decoding, so
                // callbacks run on that thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!canNotCallback(requestTag))
                            onResultSuccess(result, callBack);
                    }
                });
            }

            @Override
            public void onFailed(final HttpError error) {

                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        if (!canNotCallback(requestTag))
                            onResultFailed(error, callBack);
                    }
                });
            }

        });
    }

    /**
     * 公共请求方法
     *
     * @param requestTag  请求标志，与界面相关
     * @param url         地址
     * @param requestBean 请求数据，提交到参数
     * @param callBack    请求回调
     */
    public void onGzipPostSync(final Object requestTag, String url,
                               RequestBean requestBean,
                               final HttpResultInterface callBack) {
        // Unlike the async methods, the url is used as given, without HttpUrl signing, and must
        // already be an http or https url. Callbacks run on the calling thread, which is why
        // relogin reposts itself to the handler.
        if (!URLUtil.isNetworkUrl(url)) {
            if (callBack != null)
                callBack.onFailed(new HttpError(20002, "连接出错"));
        } else {
            // Mutates the caller's request bean, so the gzip header stays on it if the bean is
            // reused.
            requestBean.addHeader("Content-Encoding", "gzip");
            httpProxy.postSync(null, url, requestBean, new HttpResultInterface() {
                @Override
                public void onSuccess(final String result) {
                    if (!canNotCallback(requestTag))
                        onResultSuccess(result, callBack);
                }

                @Override
                public void onFailed(final HttpError error) {
                    if (!canNotCallback(requestTag))
                        onResultFailed(error, callBack);
                }

            });
        }
    }

    public void onGetSync(final Object requestTag, String url,
                          RequestBean requestBean,
                          final HttpResultInterface callBack) {
        // Same flow as onGzipPostSync: no signing, a direct network-url check, and callbacks on
        // the calling thread, but a GET without the gzip header.
        if (!URLUtil.isNetworkUrl(url)) {
            if (callBack != null)
                callBack.onFailed(new HttpError(20002, "连接出错"));
        } else {
            httpProxy.getSync(null, url, requestBean, new HttpResultInterface() {
                @Override
                public void onSuccess(final String result) {
                    if (!canNotCallback(requestTag))
                        onResultSuccess(result, callBack);

                }

                @Override
                public void onFailed(final HttpError error) {
                    if (!canNotCallback(requestTag))
                        onResultFailed(error, callBack);
                }
            });
        }
    }

    /**
     * Mirrors onPostRequest with a GET: the same url resolution, the same 20002 failure on an
     * empty url, and the same handler hop for both outcomes.
     */
    public void onGetRequest(final Object requestTag, String urlStr,
                             RequestBean requestBean,
                             final HttpResultInterface callBack) {
        final String url = HttpUrl.getUrl(urlStr, context, true);
        if (url == null || url.trim().length() == 0) {
            if (callBack != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailed(new HttpError(20002, "连接出错"));
                    }
                });
            }
            return;
        }
        httpProxy.get(null, url, requestBean, new HttpResultInterface() {
            @Override
            public void onSuccess(final String result) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!canNotCallback(requestTag))
                            onResultSuccess(result, callBack);
                    }
                });
            }

            @Override
            public void onFailed(final HttpError error) {

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!canNotCallback(requestTag))
                            onResultFailed(error, callBack);
                    }
                });

            }

        });
    }

    public void cancelRequest(Object tag) {
        httpProxy.cancelRequest(tag);
    }


    /**
     * Only Activity and Fragment tags can suppress a callback. This happens for an Activity that
     * is finishing or destroyed, or a Fragment whose activity is null or closing. A null tag or
     * any other kind of tag always lets the callback through.
     */
    private boolean canNotCallback(Object tag) {
        if (tag != null) {
            if (tag instanceof Activity) {
                if (canNotCallback((Activity) tag)) {
                    KLog.d("tag is not callback:" + tag);
                    return true;
                }
            } else if (tag instanceof Fragment) {
                Fragment fragment = (Fragment) tag;

                Activity activity = fragment.getActivity();
                if (activity == null || canNotCallback(activity)) {
                    KLog.d("tag is not callback:" + tag);
                    return true;
                }
            }
        }
        return false;

    }

    private boolean canNotCallback(@NonNull Activity activity) {
        boolean canNot = activity.isFinishing();
        // isDestroyed exists only from API 17, so older devices rely on isFinishing alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            canNot = canNot || activity.isDestroyed();
        }
        return canNot;
    }
}
