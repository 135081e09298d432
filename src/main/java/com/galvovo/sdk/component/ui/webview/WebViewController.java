/*
 * Keeps a stack of WebViewModuleFragment pages inside one container view, in step with the
 * FragmentManager back stack. The first page is added without a back-stack entry, and each later
 * page replaces the one before it with an entry. So while the two are in step, views holds one
 * more page than the back stack. onWebPopStack uses that rule to drop the top page after a pop,
 * then either pools it in oldViews for reuse or recycles it. position marks the page that loadUrl
 * and getCurrentFragment act on. Each fragment's client and chrome events are forwarded to the
 * listener fields, which are read at event time.
 */
package com.galvovo.sdk.component.ui.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.galvovo.framework.R;

import java.util.ArrayList;
import java.util.List;

public class WebViewController {
    /**
     * Support FragmentManager of the host activity; its back stack decides which page is on top.
     */
    FragmentManager manager;
    /**
     * Pages in push order; index 0 is the root page from init, which has no back-stack entry, and
     * the last element is the page on screen.
     */
    ArrayList<WebViewModuleFragment> views;
    /**
     * Popped fragments that still hold their WebView and forwarding listeners; addWebView takes
     * from the front before creating a new fragment.
     */
    List<WebViewModuleFragment> oldViews;

    int maxOldViews=1;
    /**
     * Container view id that every page is added or replaced into.
     */
    private int mViewId;
    /**
     * Index into views used by loadUrl and getCurrentFragment; only addWebView(String) advances it
     * and onWebPopStack resets it.
     */
    private int position = 0;

    OnWebViewClientEvent onWebViewClientEvent;
    OnWebChromeClientEvent onWebChromeClientEvent;

    OnWebViewComplete onWebViewComplete;

    public WebViewController(FragmentActivity activity, int viewId) {
        this.manager = activity.getSupportFragmentManager();
        // The listener fires on every back-stack change, including pops from the back button, so
        // views stays in step however the stack shrinks.
        manager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {

            @Override
            public void onBackStackChanged() {
                onWebPopStack();
            }
        });

        mViewId = viewId;
        views = new ArrayList<>();
        oldViews = new ArrayList<>();
        init();
    }

    private void onWebPopStack() {
        // Expected page count for the current back stack. With 3 pages and the back stack dropping
        // from 2 to 1 entry, size is 2 < 3, so the top page is removed. After a push, size equals
        // views.size() and nothing happens. At most one page is removed per call.
        int size = manager.getBackStackEntryCount() + 1;
        if (size < views.size()) {
            int index = views.size() - 1;
            if (index >= 0) {
                WebViewModuleFragment item = views.remove(index);
                // Up to maxOldViews + 1 popped fragments are kept for reuse (two with the default
                // of 1); once the pool holds more than maxOldViews, further popped fragments have
                // their WebView destroyed instead.
                if (oldViews.size() > maxOldViews) {
                    item.recycle();
                } else {
                    item.setIsNeedRefresh(true);
                    oldViews.add(item);
                }
                // position is set to the new top, views.size() - 1, since views.get(position)
                // below throws if it points outside the list.
                position = views.size() - 1;
                if (onWebViewComplete != null) {
                    onWebViewComplete.getCurrentWebView(views.get(position).getWebView());
                    onWebViewComplete.popStack();
                }
            }
        }
    }

    private void init() {
        // The root page is added rather than replaced and gets no back-stack entry, so no pop can
        // remove it.
        WebViewModuleFragment webModuleFragment = new WebViewModuleFragment();
        addWebLisenter(webModuleFragment);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(mViewId, webModuleFragment);
        // commitAllowingStateLoss lets this run even after the activity saved its state, accepting
        // that the transaction may be lost on restore.
        transaction.commitAllowingStateLoss();
        views.add(webModuleFragment);
    }


    public void loadUrl(String url) {
        // Ignored when position is past the last page; the fragment loads the url now or on its
        // first onCreateView.
        if (position <= views.size() - 1) {
            views.get(position).setLoadUrl(url);
        }
    }

    public void addWebView() {
        WebViewModuleFragment webModuleFragment;
        // A pooled fragment already carries the forwarding listeners from its creation, so only a
        // new one needs addWebLisenter. A reused page keeps its WebView, which setIsNeedRefresh
        // scheduled to be blanked.
        if (oldViews.size() > 0) {
            webModuleFragment = oldViews.remove(0);
        } else {
            webModuleFragment = new WebViewModuleFragment();
            addWebLisenter(webModuleFragment);
        }
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out,
                R.anim.fragment_slide_left_in, R.anim.fragment_slide_right_out);
        // replace takes the current page's view out of the container, and addToBackStack lets a
        // pop bring it back, which triggers onWebPopStack.
        transaction.replace(mViewId, webModuleFragment);
        transaction.addToBackStack(null);//加入任务栈
        transaction.commitAllowingStateLoss();
        views.add(webModuleFragment);
    }

    /**
     * Connects one fragment's three callback interfaces to this controller's listener fields. The
     * fields are read when each event arrives, so listeners set later still take effect; with a
     * listener unset, boolean callbacks answer false.
     */
    private void addWebLisenter(WebViewModuleFragment webModuleFragment) {

        webModuleFragment.setOnWebComplete(new WebViewModuleFragment.OnWebComplete() {
            @Override
            public void webViewRecycle() {
                if (onWebViewComplete != null) {
                    onWebViewComplete.webViewRecycle();
                }
            }

            @Override
            public void getWebView(WebView webView) {
                if (onWebViewComplete != null) {
                    onWebViewComplete.getCurrentWebView(webView);
                }
            }
        });

        webModuleFragment.setOnWebViewClientCallBack(new WebViewModuleFragment.IWebViewClientCallBack() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (onWebViewClientEvent != null) {
                   return onWebViewClientEvent.shouldOverrideUrlLoading(view, url);
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (onWebViewClientEvent != null) {
                    onWebViewClientEvent.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (onWebViewClientEvent != null) {
                    onWebViewClientEvent.onPageFinished(view, url);
                }
            }

            @Override
            public boolean schemeUrl(WebView view, String url) {
                if (onWebViewClientEvent != null) {
                    return onWebViewClientEvent.schemeUrl(view, url);
                }
                return false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (onWebViewClientEvent != null) {
                    onWebViewClientEvent.onReceivedError(view, errorCode, description, failingUrl);
                }
            }
        });

        webModuleFragment.setOnWebChromeClientCallBack(new WebViewModuleFragment.IWebChromeClientCallBack() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (onWebChromeClientEvent != null) {
                    onWebChromeClientEvent.onProgressChanged(view, newProgress);
                }
            }
            @Override
            public void getTitle(String title) {
                if (onWebChromeClientEvent != null) {
                    onWebChromeClientEvent.getTitle(title);
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                if (onWebChromeClientEvent != null) {
                   return onWebChromeClientEvent.onJsAlert(view, url, message, result);
                }
                return false;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                if (onWebChromeClientEvent != null) {
                    onWebChromeClientEvent.openFileChooser(uploadMsg);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                if (onWebChromeClientEvent != null) {
                    return onWebChromeClientEvent.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                }
                return false;
            }
        });
    }

    public int getCurrentWebViews() {
        // Counts every page including the root, so it is the back-stack count plus one while in
        // step.
        return views.size();
    }

    /**
     * 获取当前页面
     */
    public WebViewModuleFragment getCurrentFragment() {
        WebViewModuleFragment moduleFragment = null;
        // Returns null when position lies past the last page.
        if (position <= views.size() - 1) {
            moduleFragment = views.get(position);
        }
        return moduleFragment;
    }

    /**
     * 添加页面并加载页面
     */
    public void addWebView(String url) {
        // position++ assumes position pointed at the previous top. For example, pages 0 and 1 with
        // position 1 become pages 0..2 with position 2, and the url goes to the new page.
        addWebView();
        position++;
        loadUrl(url);
    }

    /**
     * 回退页面
     */
    public void popStack() {
        // The root page is never popped; removal from views happens in onWebPopStack once the
        // asynchronous pop runs.
        if (views.size() > 1) {
            manager.popBackStack();
        }
    }

    public void popStack(int pos) {
        // pos is the back-stack depth to return to: with 3 entries and pos 1, two immediate pops
        // leave 1 entry and two pages. pos equal to the count pops nothing, and pos above it does
        // nothing.
        int count = manager.getBackStackEntryCount();
        if (count >= pos) {
            for (int i = pos; i < count; i++) {
                // Each immediate pop runs synchronously and fires onWebPopStack, which removes one
                // page per call.
                manager.popBackStackImmediate();
            }
        }
    }

    public void setOnWebViewEvent(OnWebViewClientEvent event) {
        this.onWebViewClientEvent = event;
    }

    public void setOnWebChromeClientEvent(OnWebChromeClientEvent event) {
        this.onWebChromeClientEvent = event;
    }

    public void setOnWebViewComplete(OnWebViewComplete lisenter) {
        this.onWebViewComplete = lisenter;
    }

    /**
     * 事件管理
     */

    public interface OnWebViewComplete {
        /**
         * Called with the WebView of the page that becomes current: when one is created, when a
         * cached page is shown again, and after a pop.
         */
        void getCurrentWebView(WebView webView);

        void webViewRecycle();//webview回收会回调
        void popStack();//webview被弹出栈后回调
    }

    // webViewClient回调
    public interface OnWebViewClientEvent {
        boolean shouldOverrideUrlLoading(WebView view, String url);// url拦截器
        void onPageStarted(WebView view, String url, Bitmap favicon);// 开始载入 onPageStarted
        void onPageFinished(WebView view, String url);//加载完成
        boolean schemeUrl(WebView view, String url); //拦截非http开头的url进行的了处理
        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);// 错误回调：
    }

    //WebChromeClient 回调
    public interface OnWebChromeClientEvent {
        void onProgressChanged(WebView view, int newProgress);//进度
        void getTitle(String title);
        boolean onJsAlert(WebView view, String url, String message, JsResult result);
        void openFileChooser(ValueCallback<Uri> uploadMsg);
        boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
    }

}
