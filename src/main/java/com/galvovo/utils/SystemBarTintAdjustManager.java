/*
 * A single shared instance holds a weak reference to the activity last passed to setActivity, and
 * setStatusBar acts on that activity. setActivity must therefore come first, and calls made after
 * that activity is collected, or below Lollipop, do nothing. The status bar is either painted with
 * a color resource or left translucent, and the content can optionally be laid out beneath it.
 */
package com.galvovo.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

/**
 * 状态栏调整：给状态栏着色，或让内容延伸到透明的状态栏下面
 * 用法：SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.xxx, true)
 */
public class SystemBarTintAdjustManager {
    private static final SystemBarTintAdjustManager instance = new SystemBarTintAdjustManager();
    /**
     * Weak, so the shared instance does not keep a finished activity alive.
     */
    private WeakReference<Activity> activityRef;

    private SystemBarTintAdjustManager() {
    }

    public static SystemBarTintAdjustManager getInstance() {
        return instance;
    }

    public SystemBarTintAdjustManager setActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
        return this;
    }

    /**
     * 内容留出状态栏的位置
     */
    public void setStatusBar(int colorRes, boolean tint) {
        // No fit view is passed, and the content stays below the status bar.
        setStatusBar(colorRes, tint, null, true);
    }

    /**
     * @param colorRes         状态栏颜色
     * @param tint             true 状态栏用colorRes着色，false 用系统的半透明状态栏
     * @param fitView          需要留出状态栏位置的视图，可为null
     * @param fitSystemWindows false 时内容延伸到状态栏下面
     */
    public void setStatusBar(int colorRes, boolean tint, View fitView, boolean fitSystemWindows) {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            return;
        Window window = activity.getWindow();
        if (tint) {
            // The translucent flag must be cleared and the bar-background flag added, or
            // setStatusBarColor has no visible effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(colorRes));
        } else {
            // In this branch colorRes is not used.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (!fitSystemWindows) {
            // Layout-fullscreen with layout-stable lets content draw under the bar. These flags
            // are not reset when fitSystemWindows is true, so an earlier call's flags remain.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        // When set, fitView is padded to keep clear of the system bars; when cleared, it draws
        // under them.
        if (fitView != null)
            fitView.setFitsSystemWindows(fitSystemWindows);
    }
}
