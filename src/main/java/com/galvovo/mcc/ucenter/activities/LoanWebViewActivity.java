/*
 * LoanWebViewActivity shows a web page through a WebViewController that keeps a stack of WebViews.
 * initView reads the url, title and JumpToHome extras and creates the controller. initLisenter
 * wires the callbacks, and loadData opens the url. Both later steps use objects created in
 * initView, so initView has to run first. Links inside a page are pushed as new stack entries.
 * Non-http schemes go to SchemeTool. The title bar button and the system back key both go through
 * goBack, which pops the stack before the screen closes.
 */
package com.galvovo.mcc.ucenter.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.galvovo.mcc.MainActivity;
import com.galvovo.mcc.R;
import com.galvovo.mcc.component.MyBaseActivity;
import com.galvovo.mcc.util.SchemeTool;
import com.galvovo.sdk.component.interfaces.NoDoubleClickListener;
import com.galvovo.sdk.component.ui.webview.WebViewController;
import com.galvovo.utils.StringUtil;
import com.galvovo.utils.SystemBarTintAdjustManager;

/**
 * 网页页面
 * extras: url 要打开的地址, title 标题（为空时取网页标题）, JumpToHome 为"1"时离开本页进入首页
 */
public class LoanWebViewActivity extends MyBaseActivity {

    private WebViewController webViewController;
    private String url;
    private String title;
    private String jumpToHome;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Colors the status bar with the theme color so it matches the white-on-theme title bar
        // set up below.
        SystemBarTintAdjustManager
                .getInstance()
                .setActivity(this)
                .setStatusBar(R.color.theme_color, true);
        setContentView(R.layout.activity_loan_webview);
        // Any missing extra leaves its field null. url is only used later, in loadData.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        jumpToHome = getIntent().getStringExtra("JumpToHome");
        titleView = findViewById(R.id.title);
        // A blank title is left unset here so that the getTitle callback can fill it from the
        // page.
        if (!StringUtil.isBlank(title)) {
            titleView.setWhiteTitle(title);
        }
        titleView.setLeftImageButton(R.drawable.icon_back_white);
        // The controller places the WebViews it creates inside the R.id.container view.
        webViewController = new WebViewController(this, R.id.container);
    }

    @Override
    public void initLisenter() {
        // The title bar back button calls the same goBack as the system back key, so the two
        // behave the same.
        titleView.showLeftButton(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                goBack();
            }
        });

        webViewController.setOnWebViewEvent(new WebViewController.OnWebViewClientEvent() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 页面内链接在网页栈上新开一页
                webViewController.addWebView(url);
                // The link has already been passed to addWebView, so returning true reports it as
                // handled here.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public boolean schemeUrl(WebView view, String url) {
                // 非http链接（如 rrcjapp://）交给 SchemeTool 处理
                SchemeTool.jump(Uri.parse(url), activity);
                // SchemeTool.jump has taken the scheme link, so returning true reports it as
                // handled here.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }
        });

        webViewController.setOnWebChromeClientEvent(new WebViewController.OnWebChromeClientEvent() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }

            @Override
            public void getTitle(String pageTitle) {
                // 没有传入标题时显示网页标题
                if (StringUtil.isBlank(title)) {
                    // title is the extra read in initView. A page title only shows when no title
                    // was passed, and each later page that reports a title replaces it.
                    titleView.setWhiteTitle(pageTitle);
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return false;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {

            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                return false;
            }
        });
    }

    @Override
    public void loadData() {
        webViewController.loadUrl(url);
    }

    /**
     * 先回退网页栈，只剩一页时关闭页面
     */
    private void goBack() {
        // For example, after following two links there are three pages: back pops to two, then to
        // one, and only the next back reaches the else branch.
        if (webViewController.getCurrentWebViews() > 1) {
            webViewController.popStack();
        } else {
            // "1".equals is used so that a missing extra, which is null, counts as not "1" without
            // a null check.
            if ("1".equals(jumpToHome)) {
                // MainActivity is started before finish, so leaving this page lands on the home
                // screen.
                startActivity(new Intent(activity, MainActivity.class));
            }
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // System back is sent to goBack, so it first walks back through the WebView stack instead
        // of closing the screen at once.
        goBack();
    }

    @Override
    public void handleMEssage(Message message) {

    }
}
