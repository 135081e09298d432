/*
 * Infers whether the soft keyboard is shown from how much shorter this layout is than the tallest
 * height seen since the width last changed. Each size change updates that maximum and compares the
 * shortfall with 100dp in pixels. The listener is notified only when the shown/hidden answer
 * flips: first onSoftKeyboardShown with the height (0 when hidden), then onKeyBoardStateChange
 * with the state constant.
 */
package com.galvovo.mcc.ui.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 根据自身高度的变化判断软键盘的弹出（-3）和收起（-2）。
 */
public class KeyboardLinearLayout extends LinearLayout {

    public static final int KEYBOARD_STATE_SHOW = -3;
    public static final int KEYBOARD_STATE_HIDE = -2;

    // 高度比最大高度少了 100dp 以上就算键盘弹出
    private static final int THRESHOLD_DP = 100;

    private int maxHeight;

    private boolean keyboardShown;

    private onKybdsChangeListener listener;

    public KeyboardLinearLayout(Context context) {
        super(context);
    }

    public KeyboardLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnkbdStateListener(onKybdsChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 宽度变了（如横竖屏切换）时重新记最大高度
        if (w != oldw || h > maxHeight) {
            maxHeight = h;
        }
        int keyboardHeight = maxHeight - h;
        // At density 3 the threshold is 300px, so a 600px shortfall counts as shown and a 200px
        // one does not.
        boolean shown = keyboardHeight > THRESHOLD_DP * getResources().getDisplayMetrics().density;
        if (shown == keyboardShown) {
            return;
        }
        keyboardShown = shown;
        if (listener != null) {
            listener.onSoftKeyboardShown(shown, shown ? keyboardHeight : 0);
            listener.onKeyBoardStateChange(shown ? KEYBOARD_STATE_SHOW : KEYBOARD_STATE_HIDE);
        }
    }

    public interface onKybdsChangeListener {
        void onSoftKeyboardShown(boolean isShowing, int softKeybardHeight);

        void onKeyBoardStateChange(int state);
    }
}
