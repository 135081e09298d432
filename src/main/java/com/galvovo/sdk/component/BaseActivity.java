/*
 * Base activity whose onCreate runs four abstract hooks in a fixed order: initView, addView,
 * initLisenter, then loadData. Subclasses register views with setView and switch among them with
 * showView, which matches views by id. getHandler lazily builds one handler per activity that
 * holds the activity weakly and forwards messages to the abstract handleMEssage. The back key can
 * be intercepted through an OnInterruptEvent, and getResources resets the configuration to
 * defaults on every call.
 */
package com.galvovo.sdk.component;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;

import com.galvovo.sdk.component.interfaces.BaseViewInterface;
import com.galvovo.sdk.component.interfaces.InitViewEvent;
import com.galvovo.sdk.component.ui.dailog.OnDialogClickEvent;
import com.galvovo.utils.StringUtil;
import com.galvovo.utils.ViewUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends FragmentActivity implements BaseViewInterface {

    public List<View> viewList;
    private MyHandler myHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before the hooks run, so subclasses can call setView from initView or addView;
        // if it were created later, those calls would throw a NullPointerException.
        viewList = new ArrayList<>();

        this.initView(savedInstanceState);

        this.addView();

        this.initLisenter();

        this.loadData();
    }

    /**
     * 初始化view
     */
    public abstract void initView(Bundle savedInstanceState);

    /**
     * 添加视图
     */
    public abstract void addView();

    /**
     * 初始化监听器
     */
    public abstract void initLisenter();

    /**
     * 加载数据
     */
    public abstract void loadData();

    @Override
    public void setView(View view, InitViewEvent onInitViewEvent) {
        // Duplicates are not checked, so registering the same view twice stores it twice.
        viewList.add(view);
        if (onInitViewEvent != null) {
            onInitViewEvent.initView(view);
        }
    }

    @Override
    public void showView(View canSeeView) {
        // A null argument changes nothing.
        if (canSeeView != null)
            for (View view : viewList) {
                // Matching is by id, so every registered view sharing the target's id becomes
                // visible, including views that all lack an id. Every other view is set to GONE,
                // not INVISIBLE.
                if (canSeeView.getId() == view.getId()) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            }
    }

    /**
     * 这个方法解决系统放大字体更别的时候这个app的字体不跟着放大
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    public Handler getHandler() {
        if (myHandler == null) {
            myHandler = new MyHandler(this);
        } else {
            // Reuses the existing handler and rebinds it only when its weak reference has been
            // cleared or points to another activity.
            if (myHandler.getHoldActivity() == null || myHandler.getHoldActivity() != this) {
                myHandler.updateActivity(this);
            }
        }
        return myHandler;
    }

    /**
     * 处理Handler信息
     */
    public abstract void handleMEssage(Message msg);

    /**
     * Static, so it holds no implicit strong reference to the outer activity. The weak reference
     * lets a finished activity be collected even while messages are still queued.
     */
    private static class MyHandler extends Handler {
        private WeakReference<BaseActivity> activity;

        public MyHandler(BaseActivity mActivity) {
            activity = new WeakReference<BaseActivity>(mActivity);
        }

        public void updateActivity(BaseActivity activity) {
            this.activity = new WeakReference<BaseActivity>(activity);
        }

        public Activity getHoldActivity() {
            return activity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            BaseActivity mActivity = activity.get();

            // Messages that arrive after the activity has been collected are dropped silently.
            if (mActivity != null) {
                mActivity.handleMEssage(msg);
            }
        }
    }

    public void showToast(String msg) {
        // Null or blank messages are skipped, so no empty toast appears.
        if (!StringUtil.isBlank(msg)) {
            ViewUtil.showToast(this, msg);
        }
    }

    /**
     * 显示弹出框
     */
    public void showAlertDialog(String title, String text, String LeftText, String RightText, OnDialogClickEvent onDialogClickEvent) {
        // Passes RightText ahead of LeftText, with 0 as the second argument.
        ViewUtil.showAlertDialog(this, 0, title, text, RightText, LeftText, onDialogClickEvent);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Package-private. It stays null until set, which means back presses are not intercepted.
     */
    OnInterruptEvent onInterruptEvent;

    public interface OnInterruptEvent {
        boolean onPressBackInterrupt();
    }

    public void setOnInterruptEvent(OnInterruptEvent onInterruptEvent) {
        this.onInterruptEvent = onInterruptEvent;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean returnValue = false;

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 重载返回键
            if (onInterruptEvent != null) {
                boolean interrupted = onInterruptEvent.onPressBackInterrupt();
                // A true result consumes the key and skips the default handling. A false result
                // falls through to the superclass, which normally finishes the activity.
                returnValue = interrupted ? interrupted : super.onKeyDown(keyCode, event);
            } else {
                returnValue = super.onKeyDown(keyCode, event);
            }
        } else {
            returnValue = super.onKeyDown(keyCode, event);
        }

        return returnValue;
    }
}
