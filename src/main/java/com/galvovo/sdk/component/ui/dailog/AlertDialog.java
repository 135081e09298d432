/*
 * Builds a dialog entirely in code. builder creates a white rounded column holding a hidden title,
 * the message, a divider, and a row with the cancel button, a hidden 1px divider and the confirm
 * button. It then places the column in a title-less Dialog 80% of the screen wide on a transparent
 * window. Every setter writes to views that builder creates, so calls must follow it. Each button
 * stays hidden until its setter gives it text and a click handler, and show reveals the middle
 * divider only when both buttons are visible.
 */
package com.galvovo.sdk.component.ui.dailog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvovo.utils.ConvertUtil;

/**
 * 提示框：标题(可无)和一段文字，下面是取消(左)、确定(右)按钮，只设置了的按钮才显示。
 * 用法：new AlertDialog(activity).builder().setMsg(..).setPositiveButton(..).show()
 * 点击按钮先关闭提示框，再执行它的监听。
 */
public class AlertDialog {

    private static final int LINE_COLOR = Color.parseColor("#e0e0e0");
    private static final int BUTTON_COLOR = Color.parseColor("#037bff");

    private Activity activity;
    private Dialog dialog;
    private TextView txt_title;
    private TextView txt_msg;
    private Button btn_neg;
    private Button btn_pos;
    private View btn_line;

    public AlertDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * 创建视图，其他方法都要在它之后调用
     */
    public AlertDialog builder() {
        // 20dp converted to pixels, shared as padding by the title and the message.
        int padding = ConvertUtil.dip2px(activity, 20);

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(ConvertUtil.dip2px(activity, 8));
        layout.setBackground(bg);

        txt_title = new TextView(activity);
        txt_title.setGravity(Gravity.CENTER);
        txt_title.setTextColor(Color.BLACK);
        txt_title.setTextSize(18);
        txt_title.setTypeface(Typeface.DEFAULT_BOLD);
        // The title has no bottom padding, so the message's top padding alone sets the gap between
        // them.
        txt_title.setPadding(padding, padding, padding, 0);
        txt_title.setVisibility(View.GONE);
        layout.addView(txt_title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        txt_msg = new TextView(activity);
        txt_msg.setGravity(Gravity.CENTER);
        txt_msg.setTextColor(Color.BLACK);
        txt_msg.setTextSize(16);
        txt_msg.setPadding(padding, padding, padding, padding);
        layout.addView(txt_msg, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(activity);
        line.setBackgroundColor(LINE_COLOR);
        // A 1px-high horizontal divider separating the message from the buttons.
        layout.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        btn_neg = createButton();
        btn_line = new View(activity);
        btn_line.setBackgroundColor(LINE_COLOR);
        btn_line.setVisibility(View.GONE);
        btn_pos = createButton();
        int buttonHeight = ConvertUtil.dip2px(activity, 44);
        // Each button has width 0 and weight 1: when both show they split the row evenly, and a
        // lone button takes the whole row because GONE views get no space.
        buttons.addView(btn_neg, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        buttons.addView(btn_line, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(btn_pos, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        layout.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The content width is fixed at 80% of the screen width, e.g. 864px on a 1080px screen;
        // the height follows the content.
        dialog.setContentView(layout, new ViewGroup.LayoutParams((int) (ConvertUtil.getScreenWidth(activity) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
        // A transparent window background lets the layout's own rounded background show instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    private Button createButton() {
        Button button = new Button(activity);
        button.setBackgroundColor(Color.TRANSPARENT);
        // Keeps the button text in the case given instead of forcing upper case.
        button.setAllCaps(false);
        button.setTextColor(BUTTON_COLOR);
        button.setTextSize(16);
        button.setVisibility(View.GONE);
        return button;
    }

    public AlertDialog setTitle(String title) {
        txt_title.setText(title);
        // Without setTitle the title stays GONE and takes no space.
        txt_title.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        txt_msg.setText(msg);
        return this;
    }

    public AlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * 确定按钮文字加粗
     */
    public AlertDialog setPositiveBold() {
        btn_pos.setTypeface(Typeface.DEFAULT_BOLD);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        setButton(btn_pos, text, listener);
        return this;
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        setButton(btn_neg, text, listener);
        return this;
    }

    private void setButton(Button button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means a listener that opens another dialog or finishes the
                // activity runs with this one already closed.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    public void show() {
        // 两个按钮都有时中间加竖线
        if (btn_neg.getVisibility() == View.VISIBLE && btn_pos.getVisibility() == View.VISIBLE) {
            // Nothing here hides the divider again, so it stays once shown.
            btn_line.setVisibility(View.VISIBLE);
        }
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public Activity getActivity() {
        return activity;
    }
}
