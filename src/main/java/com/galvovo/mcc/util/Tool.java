/*
 * Static screen-measure helpers: the status bar height read from the platform dimension resource,
 * with dp conversion and screen size delegated to ConvertUtil.
 */
package com.galvovo.mcc.util;

import android.content.Context;

import com.galvovo.utils.ConvertUtil;

public class Tool {

    /**
     * 状态栏高度(px)，取系统的 status_bar_height，取不到时为 0
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when no such resource exists, which is why the id is checked
        // before reading the size.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static int dip2px(Context context, float dpValue) {
        return ConvertUtil.dip2px(context, dpValue);
    }

    public static int getWindowWith(Context context) {
        return ConvertUtil.getScreenWidth(context);
    }

    public static int getWindowHeight(Context context) {
        return ConvertUtil.getScreenHeight(context);
    }
}
