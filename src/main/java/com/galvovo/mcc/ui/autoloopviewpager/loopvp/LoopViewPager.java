/*
 * Wraps any PagerAdapter so paging runs in a loop. With n > 1 real pages the wrapper reports n + 2
 * positions: position 0 shows real page n−1, position n+1 shows real page 0, and position p maps
 * to real page (p − 1 + n) % n. setAdapter installs the wrapper and starts on position 1, the
 * first real page. Whenever scrolling settles, the listener added in the constructor calls
 * skipCopy, which jumps without animation from a copy to the real page it shows, so swiping can
 * continue either way. With zero or one real page no copies are added and positions pass through
 * unchanged.
 */
package com.galvovo.mcc.ui.autoloopviewpager.loopvp;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.galvovo.mcc.ui.autoloopviewpager.interfaces.IRealAdapter;

/**
 * 无限循环的 ViewPager：适配器被包一层，首尾各多一页（最后一页的副本放在最前，第一页的副本放在最后），
 * 停在副本上时无动画地跳到它所显示的真实页。
 */
public class LoopViewPager extends ViewPager {

    private LoopAdapterWrapper wrapper;

    public LoopViewPager(Context context) {
        this(context, null);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Jumping only once the scroll is idle keeps the jump from cutting into a swipe or
                // its settle animation.
                if (state == SCROLL_STATE_IDLE) {
                    skipCopy();
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        wrapper = adapter == null ? null : new LoopAdapterWrapper(adapter);
        super.setAdapter(wrapper);
        if (wrapper != null && wrapper.getRealCount() > 1) {
            // Position 1 is the first real page; position 0 is the copy of the last one.
            setCurrentItem(1, false);
        }
    }

    /**
     * 当前停在副本页上时，无动画地换到对应的真实页。
     */
    protected void skipCopy() {
        if (wrapper == null || wrapper.getRealCount() < 2) {
            return;
        }
        int item = getCurrentItem();
        if (item == 0) {
            // The copy at 0 shows the last real page, which sits at wrapper position n; e.g. with
            // n = 3 the count is 5 and the pager moves to 3.
            setCurrentItem(wrapper.getRealCount(), false);
        } else if (item == wrapper.getCount() - 1) {
            setCurrentItem(1, false);
        }
    }

    private static class LoopAdapterWrapper extends PagerAdapter implements IRealAdapter {

        private final PagerAdapter adapter;

        LoopAdapterWrapper(PagerAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getRealCount() {
            return adapter.getCount();
        }

        @Override
        public int getCount() {
            int real = getRealCount();
            return real > 1 ? real + 2 : real;
        }

        /**
         * For n = 3: position 0 gives (−1 + 3) % 3 = 2, position 1 gives 0, and position 4 gives
         * (3 + 3) % 3 = 0.
         */
        private int toRealPosition(int position) {
            int real = getRealCount();
            return real > 1 ? (position - 1 + real) % real : position;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return adapter.instantiateItem(container, toRealPosition(position));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            adapter.destroyItem(container, toRealPosition(position), object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return adapter.isViewFromObject(view, object);
        }
    }
}
