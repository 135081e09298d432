/*
 * Static helpers for app and device information, an alert dialog built on AlertDialog, and a
 * single app-wide loading dialog. The loading content view lives in a static field and is reused
 * across showLoading calls, which always dismiss the previous dialog first, so at most one loading
 * dialog is tracked at a time. hideLoading can be called repeatedly. The screen size and toast
 * methods only delegate to ConvertUtil and ToastUtil.
 */
package com.galvovo.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvovo.sdk.component.ui.dailog.AlertDialog;
import com.galvovo.sdk.component.ui.dailog.OnDialogClickEvent;

/**
 * 界面与设备信息工具类
 */
public class ViewUtil {
    //加载框里显示的视图
    private static View loadingView;
    /**
     * The loading dialog currently shown, or null after hideLoading.
     */
    private static Dialog loadingDialog;

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // An empty string rather than null when the package is not found.
            return "";
        }
    }

    public static void showToast(Context context, String msg) {
        ToastUtil.showToast(context, msg);
    }

    /**
     * 显示提示框
     *
     * @param type       提示框样式，目前只有一种(0)
     * @param cancelText 取消按钮文字，为null时没有取消按钮，提示框也不能取消
     */
    public static void showAlertDialog(Activity activity, int type, String title, String msg, String cancelText,
                                       String confirmText, final OnDialogClickEvent event) {
        // With no cancelText the dialog cannot be cancelled, so only the confirm button closes it.
        AlertDialog dialog = new AlertDialog(activity).builder()
                .setCancelable(cancelText != null)
                .setMsg(msg)
                .setPositiveBold()
                .setPositiveButton(confirmText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null event is allowed; taps are then not reported.
                        if (event != null)
                            event.onConfirm();
                    }
                });
        // A blank title is never passed to the dialog.
        if (!StringUtil.isBlank(title))
            dialog.setTitle(title);
        if (cancelText != null) {
            dialog.setNegativeButton(cancelText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (event != null)
                        event.onCancel();
                }
            });
        }
        dialog.show();
    }

    /**
     * 设置加载框里的视图，为null时沿用之前设置的，没有设置过则用一个ProgressBar
     */
    public static void setLoadingView(Context context, View view) {
        if (view != null) {
            loadingView = view;
        } else if (loadingView == null) {
            // Built on the application context, so the cached view does not hold an activity.
            loadingView = new ProgressBar(context.getApplicationContext());
        }
    }

    /**
     * 在activity上显示加载框，msg为空时只显示加载视图
     */
    public static void showLoading(Activity activity, String msg) {
        // Hiding first makes repeated calls replace the dialog rather than stack new ones.
        hideLoading();
        setLoadingView(activity, null);
        // The reused view may still sit in the previous dialog's layout; a view can have only one
        // parent, so addView would otherwise throw IllegalStateException.
        if (loadingView.getParent() != null)
            ((ViewGroup) loadingView.getParent()).removeView(loadingView);

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(loadingView);
        TextView text = new TextView(activity);
        text.setTextColor(Color.WHITE);
        text.setText(msg);
        // Blank text, including "  ", hides the label and leaves only the loading view.
        text.setVisibility(StringUtil.isBlank(msg) ? View.GONE : View.VISIBLE);
        layout.addView(text);

        loadingDialog = new Dialog(activity);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back cannot dismiss it; only hideLoading closes it.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(layout);
        // A transparent window background, so only the centred layout is visible.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.show();
    }

    public static void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
        // Cleared even when the dialog was not showing, so the next call starts fresh.
        loadingDialog = null;
    }

    /**
     * 当前进程名
     */
    public static String getCurProcessName(Context context) {
        int pid = Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Returns null when the list is null or no entry matches this process's pid.
        if (am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid)
                    return info.processName;
            }
        }
        return null;
    }

    public static String getDeviceId(Context context) {
        // The ANDROID_ID value read from secure settings.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 应用首次安装时间(毫秒)
     */
    public static String getInstalledTime(Context context) {
        try {
            // Milliseconds since the epoch as a decimal string; empty string on failure.
            return String.valueOf(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).firstInstallTime);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getDeviceName() {
        return Build.MODEL;
    }

    /**
     * 网络类型：none、wifi，移动网络时为子类型名(如LTE)，取不到时为mobile
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network, or one that is not connected, gives "none".
        if (info == null || !info.isConnected())
            return "none";
        if (info.getType() == ConnectivityManager.TYPE_WIFI)
            return "wifi";
        String subtype = info.getSubtypeName();
        return StringUtil.isBlank(subtype) ? "mobile" : subtype;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSdCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static int getScreenWidth(Context context) {
        return ConvertUtil.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return ConvertUtil.getScreenHeight(context);
    }
}
