package com.galvovo.mcc.ui.title;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 标题栏：左边一个图片按钮（默认隐藏），中间标题文字。
 */
public class TitleView extends RelativeLayout {

    private final ImageButton leftButton;

    private final TextView titleText;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12dp converted to pixels pads the button left and right, widening its tap area beyond
        // the icon.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);

        leftButton = new ImageButton(context);
        leftButton.setBackgroundColor(Color.TRANSPARENT);
        leftButton.setPadding(padding, 0, padding, 0);
        leftButton.setVisibility(View.GONE);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(leftButton, leftParams);

        titleText = new TextView(context);
        // Sizing in sp makes the title follow the user's font-size setting.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleText.setSingleLine(true);
        titleText.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The title centers on the whole bar, not on the space to the right of the button.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleText, titleParams);
    }

    /**
     * 设置白色的标题文字
     */
    public void setWhiteTitle(String title) {
        titleText.setTextColor(Color.WHITE);
        titleText.setText(title);
    }

    public void setLeftImageButton(int resId) {
        leftButton.setImageResource(resId);
    }

    /**
     * 显示左边按钮并设置点击事件
     */
    public void showLeftButton(OnClickListener listener) {
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setOnClickListener(listener);
    }
}
