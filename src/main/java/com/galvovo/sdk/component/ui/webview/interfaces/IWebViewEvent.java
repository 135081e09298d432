/*
 * Operations that a web view container offers its host: load a URL, and register the client and
 * chrome callback types from WebViewModuleFragment.
 */
package com.galvovo.sdk.component.ui.webview.interfaces;

import com.galvovo.sdk.component.ui.webview.WebViewModuleFragment;

/**
 * webview容器对外的操作
 */
public interface IWebViewEvent {

    void setLoadUrl(String url);

    void setOnWebViewClientCallBack(WebViewModuleFragment.IWebViewClientCallBack callBack);

    void setOnWebChromeClientCallBack(WebViewModuleFragment.IWebChromeClientCallBack callBack);
}
