/*
 * A WebView with JavaScript and DOM storage turned on that installs its own WebViewClient and
 * WebChromeClient and forwards their page, progress, title, alert, error and file-chooser
 * callbacks to one OnWebViewEvent listener. Every callback reads the listener field at the moment
 * it fires, so the listener can be set or swapped at any time. While no listener is set, events
 * are dropped and the boolean hooks return false, which leaves the default WebView behaviour in
 * place. Links that are not http(s) are never navigated to; they go to schemeUrl instead.
 */
package com.galvovo.sdk.component.ui.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 基础webview，把WebViewClient和WebChromeClient的回调统一交给OnWebViewEvent
 */
public class BaseWebView extends WebView {

    /**
     * Null until setOnWebViewEvent is called; every forwarding method checks it before use.
     */
    private OnWebViewEvent onWebViewEvent;

    public BaseWebView(Context context) {
        super(context);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Both clients are set here so forwarding is active before the first load; a later
        // setWebViewClient or setWebChromeClient call from outside would replace them and stop
        // forwarding.
        setWebViewClient(new BaseWebViewClient());
        setWebChromeClient(new BaseWebChromeClient());
    }

    public void setOnWebViewEvent(OnWebViewEvent event) {
        this.onWebViewEvent = event;
    }

    /**
     * 加载空白页
     */
    public void loadBlankUrl() {
        loadUrl("about:blank");
    }

    private class BaseWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 非http开头的url不加载，交给schemeUrl处理
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                if (onWebViewEvent != null) {
                    onWebViewEvent.schemeUrl(view, url);
                }
                return true;
            }
            // For http(s) links the listener decides; false, including when there is no listener,
            // lets WebView load the URL itself.
            return onWebViewEvent != null && onWebViewEvent.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (onWebViewEvent != null) {
                onWebViewEvent.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (onWebViewEvent != null) {
                onWebViewEvent.onPageFinished(view, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (onWebViewEvent != null) {
                onWebViewEvent.onReceivedError(view, errorCode, description, failingUrl);
            }
        }
    }

    private class BaseWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (onWebViewEvent != null) {
                onWebViewEvent.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (onWebViewEvent != null) {
                // Only the title string is passed on, not the view.
                onWebViewEvent.getTitle(title);
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Returning true means the listener has taken charge of the alert and must confirm or
            // cancel the JsResult; false shows the default dialog.
            return onWebViewEvent != null && onWebViewEvent.onJsAlert(view, url, message, result);
        }

        // Android 4.1 - 4.4 选择文件（系统隐藏方法）
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            // Only the callback reaches the listener; acceptType and capture are dropped.
            if (onWebViewEvent != null) {
                onWebViewEvent.openFileChooser(uploadMsg);
            }
        }

        // Android 5.0 及以上选择文件
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // A listener that returns true takes over filePathCallback and must call
            // onReceiveValue on it, including with null when the user cancels.
            return onWebViewEvent != null && onWebViewEvent.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }

    /**
     * webview事件回调
     */
    public interface OnWebViewEvent {
        boolean shouldOverrideUrlLoading(WebView view, String url);

        void getTitle(String title);

        void onPageStarted(WebView view, String url, Bitmap favicon);

        void onPageFinished(WebView view, String url);

        void onProgressChanged(WebView view, int newProgress);

        boolean onJsAlert(WebView view, String url, String message, JsResult result);

        void openFileChooser(ValueCallback<Uri> uploadMsg);

        boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);

        /**
         * BaseWebViewClient ignores this return value and always treats the link as handled.
         */
        boolean schemeUrl(WebView view, String url); //非http开头的url

        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
    }
}
