/*
 * AutoLoopViewPager adds a Handler timer to LoopViewPager. While attached to a window it advances
 * one animated page every 3000 ms, and a finger on the view pauses it. startLoop removes any
 * pending nextPage before posting it again, so repeated starts never stack timers.
 */
package com.galvovo.mcc.ui.autoloopviewpager;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.galvovo.mcc.ui.autoloopviewpager.loopvp.LoopViewPager;

/**
 * 挂在窗口上时每隔 INTERVAL 自动翻到下一页的循环 ViewPager；手指按住时暂停。
 */
public class AutoLoopViewPager extends LoopViewPager {

    private static final long INTERVAL = 3000;

    private final Handler handler = new Handler();

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            // With fewer than two pages there is nothing to move to, but the runnable still
            // reposts itself below, so the timer keeps ticking.
            if (adapter != null && adapter.getCount() > 1) {
                skipCopy();
                setCurrentItem(getCurrentItem() + 1, true);
            }
            // Rescheduling itself keeps the cycle going until stopLoop removes the pending post.
            handler.postDelayed(this, INTERVAL);
        }
    };

    public AutoLoopViewPager(Context context) {
        this(context, null);
    }

    public AutoLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void startLoop() {
        handler.removeCallbacks(nextPage);
        handler.postDelayed(nextPage, INTERVAL);
    }

    private void stopLoop() {
        handler.removeCallbacks(nextPage);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The pending runnable refers to this view, so it is removed on detach to stop page
        // changes on a view that is no longer shown.
        stopLoop();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // A touch-down pauses the timer. Lift or cancel restarts the full 3000 ms wait from that
        // moment, so the pager never jumps straight after a swipe.
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }
}
