package com.galvovo.sdk.component.interfaces;

import android.view.View;

/**
 * 扩展基础View
 */
public interface BaseViewInterface {

    /**
     * 添加需要扩展的view
     *
     * @param view 扩展的view
     */
    void setView(View view, InitViewEvent onInitViewEvent);

    /**
     * 显示或隐藏View
     *
     * @param view 指定的view
     */
    void showView(View view);
}
