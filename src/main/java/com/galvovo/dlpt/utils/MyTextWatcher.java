/*
 * Supplies empty beforeTextChanged and afterTextChanged, so a subclass only implements
 * onTextChanged, which stays abstract as TextWatcher declares it.
 */
package com.galvovo.dlpt.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 只需处理 onTextChanged 的 TextWatcher
 */
public abstract class MyTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
