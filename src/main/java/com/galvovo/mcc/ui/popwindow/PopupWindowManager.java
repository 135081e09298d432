/*
 * Holds one PopupWindow and lets a caller ask whether it is showing and dismiss it, e.g. from a
 * back-key handler.
 */
package com.galvovo.mcc.ui.popwindow;

import android.widget.PopupWindow;

/**
 * 管理一个弹窗的显示状态，返回键时用来关掉它。
 */
public class PopupWindowManager {

    private final PopupWindow popupWindow;

    public PopupWindowManager(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public boolean isPopupWindowShowing() {
        return popupWindow.isShowing();
    }

    public void clickDismissPopupWindow() {
        popupWindow.dismiss();
    }
}
