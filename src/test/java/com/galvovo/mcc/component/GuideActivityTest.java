/*
 * Tests the first-run guide screen under Robolectric. Swiping past its final page, or tapping a
 * clickable view on that page, must start the main screen and clear the application's first-run
 * flag, so a later splash goes straight to the main screen. The tests drive the ViewPager with
 * synthetic touch events from swipeLeft and read started activities through nextStarted from
 * AppTestBase.
 */
package com.galvovo.mcc.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.galvovo.mcc.AppTestBase;
import com.galvovo.mcc.MainActivity;
import com.galvovo.mcc.R;

import org.junit.Test;

public class GuideActivityTest extends AppTestBase {

    @Test
    public void swipingOnPastTheLastPageLeavesTheGuide() {
        // Precondition: a fresh test application reports a first run. The final assertion depends
        // on the guide changing this.
        assertTrue(MyApplication.app.isFirstIn());
        GuideActivity guide = launch(new Intent(app(), GuideActivity.class));
        ViewPager pager = (ViewPager) guide.findViewById(R.id.viewpager);
        // The guide layout holds three children, so the pager's pages are indexes 0 to 2.
        assertEquals(3, ((LinearLayout) guide.findViewById(R.id.guidelayout)).getChildCount());
        swipeLeft(pager);
        swipeLeft(pager);
        // Two swipes reach the last page, index 2. Nothing has started yet, so the guide is left
        // only by a further swipe.
        assertEquals(2, pager.getCurrentItem());
        assertNull(nextStarted());
        swipeLeft(pager);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(MyApplication.app.isFirstIn());
    }

    @Test
    public void theNextStartAfterTheGuideSkipsIt() {
        GuideActivity guide = launch(new Intent(app(), GuideActivity.class));
        ViewPager pager = (ViewPager) guide.findViewById(R.id.viewpager);
        // Jumps to the last page without animation. idle lets the pager lay out its children
        // before they are searched.
        pager.setCurrentItem(2, false);
        idle();
        // Only some pager children carry a click listener. Clicking each one that does must end
        // with the main screen started.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) {
                pager.getChildAt(i).performClick();
            }
        }
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // After the guide has run once, the splash must route to the main screen instead of the
        // guide. 5000 ms covers its countdown.
        launch(new Intent(app(), SplashActivity.class));
        idleFor(5000);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Fakes a finger drag from 90% to 10% of the width over 90 ms. It sends a down, then eight
     * moves stepping 10% of the width every 10 ms (on a 1000 px pager: 800, 700 … 100), then an up
     * at 10%. The drag turns one page, and idleFor(1000) lets the settle finish.
     */
    private static void swipeLeft(ViewPager pager) {
        long down = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        int width = pager.getWidth();
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, width * 0.9f, y, 0));
        for (int i = 1; i <= 8; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, width * (0.9f - i * 0.1f), y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 90, MotionEvent.ACTION_UP, width * 0.1f, y, 0));
        idleFor(1000);
    }
}
