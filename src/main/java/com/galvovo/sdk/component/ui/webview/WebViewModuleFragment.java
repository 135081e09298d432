/*
 * Hosts one BaseWebView inside a LinearLayout and keeps that view hierarchy across fragment
 * replacements. A page returned to from the back stack therefore shows its existing WebView
 * instead of building a new one. The url from setLoadUrl is loaded once under the hasLoaded guard:
 * at once if the WebView exists, otherwise when onCreateView first builds it. BaseWebView events
 * become the IWebViewClientCallBack, IWebChromeClientCallBack and OnWebComplete callbacks that the
 * owner installs. setIsNeedRefresh prepares a popped page for reuse by blanking it after a delay,
 * while recycle tears down the layout and WebView after a longer one.
 */
package com.galvovo.sdk.component.ui.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.galvovo.framework.R;
import com.galvovo.sdk.component.BaseFragment;
import com.galvovo.sdk.component.ui.webview.interfaces.IWebViewEvent;
import com.galvovo.utils.StringUtil;

import java.lang.reflect.Field;

/**
 * webview容器
 */
public class WebViewModuleFragment extends BaseFragment implements IWebViewEvent {

    /**
     * Captured in onAttach and used as the context for the WebView built in onCreateView.
     */
    private Activity activity;
    /**
     * Root view returned from every onCreateView; it is kept after the fragment's view is
     * destroyed so it can be reattached, and only recycle clears it.
     */
    LinearLayout layout;

    //业务数据
    private Object userData;

    //url
    private String url = "";

    // 标记 一个缓存的webview，
    // 当前展示页面时，是否加载过
    private boolean hasLoaded = false;

    //最新的网页标题title
    private String curTitle = "";
    OnWebComplete onWebComplete;
    IWebViewClientCallBack iWebViewClientCallBack;
    IWebChromeClientCallBack iWebChromeClientCallBack;
    /**
     * Built once per layout in onCreateView and destroyed by recycle; it is null before the first
     * view creation and after recycle.
     */
    private BaseWebView webView;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        // Passes the application context's window manager to the reflective hook; recycle clears
        // it again with null.
        setConfigCallback((WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE));
    }

    public WebViewModuleFragment() {
    }

    public Object getUserData() {
        return userData;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 标记WebView是否需要刷新
     */
    public void setIsNeedRefresh(Boolean needRefresh) {
        // Clearing hasLoaded lets a later setLoadUrl load again. It also tells the delayed task
        // below whether a url was loaded in the 500 ms window.
        hasLoaded = false;
        if (webView != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Skipped when a new url loaded meanwhile or the WebView was recycled.
                    if (webView != null && !hasLoaded) {
                        webView.loadBlankUrl();
                    }
                }
            }, 500);
        }
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * 对webview进行回收
     */
    public void recycle() {
        // The listener is told at once; the teardown itself runs 1000 ms later on a Handler bound
        // to the calling thread's Looper.
        hasLoaded = false;
        if (onWebComplete != null) {
            onWebComplete.webViewRecycle();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (layout != null) {
                    layout.removeAllViews();
                    layout = null;
                }
                // Dropping the callbacks first means no event from the WebView reaches the owner
                // while it is being destroyed, since every forwarder checks for null.
                setConfigCallback(null);
                setOnWebChromeClientCallBack(null);
                setOnWebViewClientCallBack(null);
                if (webView != null) {
                    // The WebView is detached from its parent and emptied before destroy(). The
                    // field is then nulled, so getWebView returns null afterwards.
                    if (webView.getParent() != null) {
                        ((ViewGroup) webView.getParent()).removeView(webView);
                    }
                    webView.removeAllViews();

                    webView.destroy();
                    webView = null;
                }
            }
        }, 1000);
    }


    /**
     * 加载url
     */
    private void loadUrl() {
        // Loads at most once per setLoadUrl or refresh; a missing WebView, a url that
        // StringUtil.isBlank rejects, or an already loaded url all skip it. curTitle is cleared so
        // the first title reported for the new page is accepted.
        if (webView != null && !StringUtil.isBlank(url) && !hasLoaded) {
            hasLoaded = true;
            curTitle = "";
            webView.loadUrl(url);
        }
    }

    /**
     * 加载url
     */
    public void reLoadUrl(String url) {
        // Bypasses the hasLoaded guard and leaves curTitle unchanged. Since getTitle only accepts
        // a title while curTitle is empty, the earlier page's title stays in place.
        this.url = url;
        webView.loadUrl(url);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A cached layout means the fragment is being shown again, e.g. after a pop. It is removed
        // from its old parent, because a View that has a parent can't be added to another. The
        // cached title and WebView are then reported so the listeners match the page on screen.
        if (layout != null) {
            if (layout.getParent() != null) {
                ((ViewGroup) layout.getParent()).removeView(layout);
            }
            if (iWebChromeClientCallBack != null) {
                iWebChromeClientCallBack.getTitle(curTitle);
            }
            if (onWebComplete != null) {
                onWebComplete.getWebView(webView);
            }
        } else {
            // Inflated without a parent; the fragment machinery attaches the returned view to the
            // container.
            layout = (LinearLayout) inflater.inflate(R.layout.layout_webview_container, null);
            webView = new BaseWebView(activity);
            // Listeners are set before loadUrl so events from the first load reach the callbacks;
            // initLisenter also reports the new WebView through OnWebComplete.
            initLisenter();

            layout.addView(webView,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            // Loads a url that was set before the view existed; if none was set yet, setLoadUrl
            // loads it later.
            loadUrl();
        }
        return layout;
    }

    public String getCurTitle() {
        return curTitle;
    }

    public void setCurTitle(String curTitle) {
        this.curTitle = curTitle;
    }

    /**
     * 初始化
     */
    private void initLisenter() {

        if (onWebComplete != null) {
            onWebComplete.getWebView(webView);
        }

        // Each BaseWebView event goes to the matching callback field, read at event time; boolean
        // events return false when no callback is set.
        webView.setOnWebViewEvent(new BaseWebView.OnWebViewEvent() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (iWebViewClientCallBack != null) {
                    return iWebViewClientCallBack.shouldOverrideUrlLoading(view, url);
                }
                return false;
            }

            @Override
            public void getTitle(String title) {
                // Only the first reported title is kept; later titles from the same fragment are
                // ignored until loadUrl or setCurTitle("") resets it.
                if ("".equals(curTitle)) {
                    curTitle = title;
                    if (iWebChromeClientCallBack != null) {
                        iWebChromeClientCallBack.getTitle(curTitle);
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (iWebViewClientCallBack != null) {
                    iWebViewClientCallBack.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (iWebViewClientCallBack != null) {
                    iWebViewClientCallBack.onPageFinished(view, url);
                }

            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (iWebChromeClientCallBack != null) {
                    iWebChromeClientCallBack.onProgressChanged(view, newProgress);
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                if (iWebChromeClientCallBack != null) {
                    return iWebChromeClientCallBack.onJsAlert(view, url, message, result);
                }
                return false;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                if (iWebChromeClientCallBack != null) {
                    iWebChromeClientCallBack.openFileChooser(uploadMsg);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                if (iWebChromeClientCallBack != null) {
                    return iWebChromeClientCallBack.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                }
                return false;
            }

            @Override
            public boolean schemeUrl(WebView view, String url) {
                if (iWebViewClientCallBack != null) {
                    return iWebViewClientCallBack.schemeUrl(view, url);
                }
                return false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (iWebViewClientCallBack != null) {
                    iWebViewClientCallBack.onReceivedError(view, errorCode, description, failingUrl);
                }
            }


        });
    }


    /**
     * 通过反射设置 BrowserFrame.sConfigCallback 的 mWindowManager
     */
    public void setConfigCallback(WindowManager windowManager) {
        // Walks WebView's private fields mWebViewCore and mBrowserFrame to the static
        // sConfigCallback, then writes the given window manager into its mWindowManager. It
        // returns early when that static field holds null. Every exception is swallowed, so on
        // WebView implementations without these fields the call does nothing.
        try {
            Field field = WebView.class.getDeclaredField("mWebViewCore");
            field = field.getType().getDeclaredField("mBrowserFrame");
            field = field.getType().getDeclaredField("sConfigCallback");
            field.setAccessible(true);
            Object configCallback = field.get(null);
            if (null == configCallback) {
                return;
            }
            field = field.getType().getDeclaredField("mWindowManager");
            field.setAccessible(true);
            field.set(configCallback, windowManager);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        } catch (Exception e) {
        }
    }


    private void setOnIWebViewCallBack(IWebViewClientCallBack loadCallback) {
        iWebViewClientCallBack = loadCallback;
    }

    private void setOnIWebChromeClientCallBack(IWebChromeClientCallBack loadCallback) {
        iWebChromeClientCallBack = loadCallback;
    }

    @Override
    public void setLoadUrl(String url) {
        // The url is stored even before the view exists, and loadUrl runs now or from
        // onCreateView. A second call before a refresh or recycle is skipped, because hasLoaded is
        // already true.
        this.url = url;
        loadUrl();
    }

    @Override
    public void setOnWebViewClientCallBack(IWebViewClientCallBack callBack) {
        setOnIWebViewCallBack(callBack);
    }

    @Override
    public void setOnWebChromeClientCallBack(IWebChromeClientCallBack callBack) {
        setOnIWebChromeClientCallBack(callBack);
    }

    public void setOnWebComplete(OnWebComplete event) {
        onWebComplete = event;
    }

    /**
     * 事件管理
     */

    public interface OnWebComplete {
        /**
         * Reported when the WebView is created and each time the cached view is shown again.
         */
        void getWebView(WebView webView);

        /**
         * Called from recycle before the WebView is destroyed.
         */
        void webViewRecycle();
    }

    /**
     * html状态监听
     */
    public interface IWebViewClientCallBack {
        boolean shouldOverrideUrlLoading(WebView view, String url);

        void onPageStarted(WebView view, String url, Bitmap favicon);// 开始载入 onPageStarted

        void onPageFinished(WebView view, String url);//加载完成

        boolean schemeUrl(WebView view, String url); //拦截非http开头的url进行的了处理

        /**
         * 所加载的页面出现错误时调用
         */
        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);// 错误回调：

    }

    public interface IWebChromeClientCallBack {
        /**
         * 显示网页加载进度
         */
        void onProgressChanged(WebView view, int newProgress);// 网页加载进度回调

        void getTitle(String title); // 获取网页Title

        /**
         * 网页弹出的提示框
         */
        boolean onJsAlert(WebView view, String url, String message, JsResult result);

        // 选择文件，
        //webView 需要传入一个接受结果的ValueCallback<Uri>
        void openFileChooser(ValueCallback<Uri> uploadMsg);

        //选择文件，结果为ValueCallback<Uri[]>
        boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
    }

}
