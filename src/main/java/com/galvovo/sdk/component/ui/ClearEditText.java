/*
 * EditText that shows a clear icon as its right compound drawable, but only while it has focus and
 * holds text. A tap released inside the icon area empties the text and notifies the isCLickDelete
 * listener. The class keeps the platform's single focus listener for itself and passes focus
 * changes on to a list of caller listeners. When bound to a custom keyboard, touches are consumed
 * without the default EditText handling.
 */
package com.galvovo.sdk.component.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.galvovo.framework.R;
import com.galvovo.utils.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 带删除按钮的输入框
 */
public class ClearEditText extends EditText {
    /**
     * Stays null until setOnFocusChangeListener is first called.
     */
    List<OnFocusChangeListener> focusListeners;
    /**
     * 删除按钮的引用
     */
    private Drawable mClearDrawable;
    private boolean isBindToCustomerKb;
    /**
     * 删除按钮向左的偏移量
     */
    private int clearIconOffset = 0;
    /**
     * Mirrors focus as reported by the internal focus listener. The text watcher updates the icon
     * only while this is true, so setText on an unfocused field leaves the icon hidden.
     */
    private boolean hasFoucs;

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
        addTextViewEvent();
    }

    public ClearEditText(Context context) {
        // Reaches addTextViewEvent here and through the two- and three-argument constructors, so
        // the text watcher is added three times.
        this(context, null);
        addTextViewEvent();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
        addTextViewEvent();
    }

    private void init(Context context) {
        // 删除按钮使用默认的图片
        mClearDrawable = getResources().getDrawable(R.drawable.icon_edittext_clear);
        clearIconOffset = ConvertUtil.dip2px(context, 8);

        // The bounds are shifted left by clearIconOffset. For example, a 48px icon with a 24px
        // offset (8dp at density 3) draws from -24 to 24.
        mClearDrawable.setBounds(-clearIconOffset, 0, mClearDrawable.getIntrinsicWidth() - clearIconOffset, mClearDrawable.getIntrinsicHeight());
        // 默认设置隐藏图标
        setClearIconVisible(false);

        //默认使用系统输入法输入
        isBindToCustomerKb = false;
    }

    /**
     * 不能直接给删除按钮设置点击事件，所以根据抬起时的位置是否落在删除按钮范围内来模拟点击事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        boolean returnvalue = false;

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Index 2 is the right drawable. It is null while the icon is hidden, so tapping that
            // area on an empty or unfocused field clears nothing.
            if (getCompoundDrawables()[2] != null) {
                // The tap counts only between the right padding edges, both moved left by clearIconOffset to
                // match the shifted icon.
                boolean touchable = event.getX() > (getWidth() - clearIconOffset - getTotalPaddingRight()) && (event.getX() < ((getWidth() - clearIconOffset - getPaddingRight())));
                if (touchable) {
                    this.setText("");
                    if (onCLickDelete != null) {
                        onCLickDelete.onClickDelete();
                    }
                }
            }
        }
        // The clear check above still runs, but when the field is bound to a custom keyboard the
        // event is reported as handled without calling super. Default cursor and soft keyboard
        // behaviour is therefore skipped.
        if (isBindToCustomerKb) {
            returnvalue = true;
        } else {
            returnvalue = super.onTouchEvent(event);
        }

        return returnvalue;
    }

    /**
     * 设置删除图标的显示与隐藏
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        // Keeps the left, top and bottom drawables and replaces only the right one.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    private isCLickDelete onCLickDelete;

    public interface isCLickDelete {
        void onClickDelete();
    }

    private void addTextViewEvent() {
        this.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (hasFoucs) {
                    // s is the text after the change, so deleting the last character hides the
                    // icon at once.
                    setClearIconVisible(s.length() > 0);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Installed through super so that the override below does not add it to focusListeners.
        // Each call replaces the previous internal listener, so only one dispatcher stays active
        // even though this method runs several times.
        super.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (focusListeners != null) {
                    // Caller listeners run before hasFoucs and the icon are updated, so during
                    // their callback hasFoucs still holds the old value.
                    for (int i = 0; i < focusListeners.size(); i++) {
                        OnFocusChangeListener l = focusListeners.get(i);
                        l.onFocusChange(v, hasFocus);
                    }
                }

                hasFoucs = hasFocus;
                if (hasFocus) {
                    // Gaining focus shows the icon only if text is already present. Losing focus
                    // always hides it.
                    setClearIconVisible(getText().length() > 0);
                } else {
                    setClearIconVisible(false);
                }

            }
        });
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener l) {
        if (focusListeners == null) {
            focusListeners = new ArrayList<OnFocusChangeListener>();
        }

        // Listeners are appended, never replaced; a repeated listener is added as given, and null
        // clears them all.
        if (l == null) {
            focusListeners.clear();
        } else {
            focusListeners.add(l);
        }
    }


    /**
     * 是否与自定义键盘绑定过，默认是没有绑定的
     */
    public boolean isBindToCustomerKb() {
        return isBindToCustomerKb;
    }

    /**
     * 设置是否与自定义键盘绑定
     */
    public void setBindToCustomerKb(boolean isBindToCustomerKb) {
        this.isBindToCustomerKb = isBindToCustomerKb;
    }

    /**
     * 设置点击删除按钮的监听
     */
    public void setIsCLickDelete(isCLickDelete onCLickDelete) {
        this.onCLickDelete = onCLickDelete;
    }

}
