package com.galvovo.sdk.component.interfaces;

import android.os.SystemClock;
import android.view.View;

/**
 * 防止重复点击：距上次有效点击不到 MIN_CLICK_DELAY_TIME 的点击被丢弃
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 1000;

    // Starts one interval back so the first click always passes, even right after boot.
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onClick(View v) {
        long currentTime = SystemClock.elapsedRealtime();
        // elapsedRealtime ignores wall-clock changes. Only accepted clicks move the window: of
        // clicks at 0, 600 and 1000 ms, the first and third pass.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
