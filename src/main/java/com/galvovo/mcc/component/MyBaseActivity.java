/*
 * Base activity that holds lifecycle work shared by all pages. onCreate sets activity and context,
 * runs the superclass onCreate, then builds a status view tied to titleView. Pages register in
 * ViewUtil.activities unless canAdd was cleared, and they leave it again in onDestroy. Each resume
 * reports to Umeng analytics and runs any pending scheme jump; each pause reports the pause.
 */
package com.galvovo.mcc.component;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.galvovo.mcc.ui.title.TitleView;
import com.galvovo.mcc.util.SchemeTool;
import com.galvovo.mcc.util.ViewUtil;
import com.galvovo.mcc.util.statusView.ActivityStatusView;
import com.galvovo.sdk.component.BaseActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * App 页面的父类
 */
public abstract class MyBaseActivity extends BaseActivity {

    protected Activity activity;
    protected Context context;

    /**
     * false 时本页不进 ViewUtil.activities（须在 initView 里设置）
     */
    protected boolean canAdd = true;

    /**
     * 页面标题，子类在 initView 里找到它
     */
    protected TitleView titleView;

    /**
     * 无网络、无数据、加载中的状态页，显示在 titleView 下面
     */
    protected ActivityStatusView statusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, which runs initView.
        activity = this;
        context = this;
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate so subclass setup has had its chance to set titleView; if it
        // did not, null is passed to the status view.
        initStatusView();
    }

    /**
     * Runs after initView, so canAdd is already decided there.
     */
    @Override
    public void addView() {
        if (canAdd) {
            ViewUtil.activities.add(this);
        }
    }

    /**
     * 初始化状态页，在 initView 之后调用；不需要的页面重写为空
     */
    protected void initStatusView() {
        statusView = new ActivityStatusView(context, activity);
        statusView.setTitleView(titleView);
    }

    /**
     * 每次回到本页时跳转保存的链接；自己处理或不该跳转的页面重写为空
     */
    protected void doSomeJump() {
        SchemeTool.isNeedJump(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        doSomeJump();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        ViewUtil.activities.remove(this);
        super.onDestroy();
    }
}
