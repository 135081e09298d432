/*
 * Builds a numeric keypad of four rows of three keys in a popup that slides up from the bottom of
 * rootView, and forwards taps to a KeyboardNumberClickListener. Digit keys pass their label to
 * click; the clear and delete keys call clear and clickDelete. showKeyboard shows the popup and
 * starts a 200ms slide-in. When the animation starts, showKeyboard reports through handleHideEt
 * how far the target EditText's bottom reaches below the keypad's top, and onAnimationEnd follows
 * when the animation finishes. hideKeyboard dismisses the popup and calls postHideEt so the caller
 * can undo that shift. With no listener set, taps and callbacks do nothing.
 */
package com.galvovo.mcc.ui.keyboard;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 自定义数字键盘：从页面底部弹出，按键通过 KeyboardNumberClickListener 交给调用者处理。
 */
public class KeyboardNumberUtil {

    /**
     * 键盘类型（调用处尚未指定具体类型）
     */
    public enum CUSTOMER_KEYBOARD_TYPE {
    }

    private final Activity activity;
    private final View rootView;
    private final EditText targetEditText;
    private final LinearLayout keyboardView;
    private final PopupWindow popupWindow;
    private KeyboardNumberClickListener mKeyboardClickListenr;

    public KeyboardNumberUtil(Activity activity, View rootView, CUSTOMER_KEYBOARD_TYPE inputType, EditText targetEditText) {
        this.activity = activity;
        this.rootView = rootView;
        this.targetEditText = targetEditText;
        keyboardView = new LinearLayout(activity);
        keyboardView.setOrientation(LinearLayout.VERTICAL);
        keyboardView.setBackgroundColor(Color.parseColor("#dddddd"));
        String[][] keys = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"清空", "0", "删除"}};
        for (String[] row : keys) {
            LinearLayout line = new LinearLayout(activity);
            for (String key : row) {
                // 按键间留 1px，露出底色作分隔线
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dp(50), 1);
                params.setMargins(1, 1, 1, 1);
                line.addView(createKey(key), params);
            }
            keyboardView.addView(line);
        }
        // The popup spans the full width and takes the height of the four key rows.
        popupWindow = new PopupWindow(keyboardView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int dp(int value) {
        // Converts dp to pixels with the display density, truncating; e.g. 50dp at density 2.75
        // gives 137.
        return (int) (value * activity.getResources().getDisplayMetrics().density);
    }

    private TextView createKey(final String key) {
        TextView keyView = new TextView(activity);
        keyView.setText(key);
        keyView.setTextSize(20);
        keyView.setGravity(Gravity.CENTER);
        keyView.setBackgroundColor(Color.WHITE);
        keyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mKeyboardClickListenr == null) {
                    return;
                }
                // Keys are told apart by their label text, so these strings must match the labels
                // in the keys table.
                if ("删除".equals(key)) {
                    mKeyboardClickListenr.clickDelete();
                } else if ("清空".equals(key)) {
                    mKeyboardClickListenr.clear();
                } else {
                    mKeyboardClickListenr.click(key);
                }
            }
        });
        return keyView;
    }

    public void setmKeyboardClickListenr(KeyboardNumberClickListener listener) {
        mKeyboardClickListenr = listener;
    }

    public boolean isKeyboardShow() {
        return popupWindow.isShowing();
    }

    public void showKeyboard() {
        // Returning early keeps a second call from restarting the animation or reporting the
        // overlap again.
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        // Moves the keypad from one full keypad height below its place (Y delta 1 relative to
        // itself) up to its resting place.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(200);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // 输入框被键盘挡住时，告诉调用者需要上移的距离
                int[] location = new int[2];
                targetEditText.getLocationOnScreen(location);
                int editBottom = location[1] + targetEditText.getHeight();
                rootView.getLocationOnScreen(location);
                // The keypad top is taken as rootView's bottom minus the keypad height; e.g.
                // rootView ending at 1920 with a 600px keypad gives 1320, and an EditText ending
                // at 1400 reports 80.
                int keyboardTop = location[1] + rootView.getHeight() - keyboardView.getHeight();
                if (editBottom > keyboardTop && mKeyboardClickListenr != null) {
                    mKeyboardClickListenr.handleHideEt(targetEditText, editBottom - keyboardTop);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mKeyboardClickListenr != null) {
                    mKeyboardClickListenr.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        keyboardView.startAnimation(animation);
    }

    public void hideKeyboard() {
        // Only a dismiss that actually happens triggers postHideEt, so each call pairs with one
        // real show.
        if (!popupWindow.isShowing()) {
            return;
        }
        popupWindow.dismiss();
        if (mKeyboardClickListenr != null) {
            mKeyboardClickListenr.postHideEt();
        }
    }

    public interface KeyboardNumberClickListener {
        /** 键盘收起后，恢复被上移的输入框 */
        void postHideEt();

        /** 输入框被键盘挡住，hideDistance 为需要上移的距离 */
        void handleHideEt(View relatedEt, int hideDistance);

        void onAnimationEnd();

        void click(String symbol);

        void clear();

        void clickDelete();
    }
}
