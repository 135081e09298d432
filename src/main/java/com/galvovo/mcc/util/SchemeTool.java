/*
 * Routes a link URI. http and https links open in LoanWebViewActivity with an empty title; links
 * starting with ServiceConfig.SCHEME_URL_TAG are posted on the default EventBus as a SchemEvent;
 * any other link is ignored. Links that launch the app are held in one static slot by scheme,
 * which also records an analytics click, or by schemeWithNoReport. isNeedJump later empties the
 * slot and performs the jump.
 */
package com.galvovo.mcc.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.galvovo.mcc.events.SchemEvent;
import com.galvovo.mcc.ucenter.activities.LoanWebViewActivity;
import com.galvovo.mcc.util.um.UMCountUtil;

import de.greenrobot.event.EventBus;

/**
 * 处理链接跳转：http(s) 链接用网页打开，app 自己的 rrcjapp:// 链接交给 EventController。
 * 从外部拉起 app 的链接先保存下来，等首页起来后再跳一次。
 */
public class SchemeTool {

    /**
     * 统计事件：从链接拉起 app
     */
    private static final String EVENT_SCHEME_LAUNCH = "scheme_launch";

    /**
     * 待跳转的链接，isNeedJump 用过一次后清空
     */
    private static Uri jumpUri;

    public static void jump(Uri uri, Activity activity) {
        String scheme = uri.getScheme();
        // The scheme check ignores case, so HTTPS and Http links also open in the web page.
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            Intent intent = new Intent(activity, LoanWebViewActivity.class);
            intent.putExtra("title", "");
            intent.putExtra("url", uri.toString());
            activity.startActivity(intent);
        } else if (uri.toString().startsWith(ServiceConfig.SCHEME_URL_TAG)) {
            // MyApplication 收到后交给 EventController 处理（登录、退出登录）
            EventBus.getDefault().post(new SchemEvent(activity, uri.toString()));
        }
    }

    /**
     * 短信等外部链接拉起 app：上报后保存链接
     */
    public static void scheme(Uri uri) {
        UMCountUtil.instance().onClick(EVENT_SCHEME_LAUNCH, uri.toString());
        jumpUri = uri;
    }

    /**
     * 保存链接，不上报
     */
    public static void schemeWithNoReport(Uri uri) {
        jumpUri = uri;
    }

    /**
     * 有保存的链接时跳转一次
     */
    public static void isNeedJump(Activity activity) {
        if (jumpUri != null) {
            Uri uri = jumpUri;
            // The slot is cleared before jumping, so a jump that leads back into isNeedJump cannot
            // replay the same link.
            jumpUri = null;
            jump(uri, activity);
        }
    }
}
