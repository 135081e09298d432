package com.galvovo.sdk.component.ui.dailog;

/**
 * 弹出框按钮回调
 */
public interface OnDialogClickEvent {

    /**
     * 点击确定
     */
    void onConfirm();

    /**
     * 点击取消
     */
    void onCancel();
}
