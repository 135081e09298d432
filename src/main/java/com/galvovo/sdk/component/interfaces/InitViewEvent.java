/*
 * Callback that BaseActivity.setView calls once with each view it registers, when the callback is
 * non-null.
 */
package com.galvovo.sdk.component.interfaces;

import android.view.View;

public interface InitViewEvent {
    void initView(View view);
}
