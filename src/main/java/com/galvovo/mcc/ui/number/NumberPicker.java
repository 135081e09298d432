/*
 * Wraps the platform android.widget.NumberPicker in a FrameLayout and takes display strings as a
 * List, converting them to the array the platform wheel needs. Range setters pass straight
 * through. The listener hears user scrolls, relayed with this wrapper as the picker argument, and
 * also any setValue call that changes the value.
 */
package com.galvovo.mcc.ui.number;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

/**
 * 以 List 给出显示值的滚轮选择器，滚轮本身是系统的 NumberPicker。
 */
public class NumberPicker extends FrameLayout {

    private final android.widget.NumberPicker picker;

    private List<String> displayedValues;

    private OnValueChangeListener listener;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new android.widget.NumberPicker(context);
        // 不让系统滚轮里的输入框拿到焦点弹出软键盘
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setDisplayedValues(List<String> values) {
        displayedValues = values;
        // A null list clears the wheel's display strings; the list is kept as given for
        // getDisplayedValues, while the wheel gets a new array built from it.
        picker.setDisplayedValues(values == null ? null : values.toArray(new String[values.size()]));
    }

    public List<String> getDisplayedValues() {
        return displayedValues;
    }

    public void setMinValue(int minValue) {
        picker.setMinValue(minValue);
    }

    public void setMaxValue(int maxValue) {
        picker.setMaxValue(maxValue);
    }

    /**
     * 值有变化时也通知监听器
     */
    public void setValue(int value) {
        int oldVal = picker.getValue();
        picker.setValue(value);
        // The value is read back from the wheel rather than taken from the argument, since the
        // wheel may adjust a value outside its range; if the result equals the old value, no call
        // is made.
        if (listener != null && picker.getValue() != oldVal) {
            listener.onValueChange(this, oldVal, picker.getValue());
        }
    }

    public void setOnValueChangedListener(final OnValueChangeListener listener) {
        // Stored so that setValue reports its own changes to the same listener.
        this.listener = listener;
        picker.setOnValueChangedListener(new android.widget.NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(android.widget.NumberPicker p, int oldVal, int newVal) {
                listener.onValueChange(NumberPicker.this, oldVal, newVal);
            }
        });
    }

    public interface OnValueChangeListener {
        void onValueChange(NumberPicker picker, int oldVal, int newVal);
    }
}
