/*
 * Checks a first run from the home-screen tap: startApp records each screen, and the expected
 * order is URL selection, splash, guide, then main. It ends on the recommended tab.
 */
package com.galvovo.mcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;

import com.galvovo.mcc.component.GuideActivity;
import com.galvovo.mcc.component.SelectURLActivity;
import com.galvovo.mcc.component.SplashActivity;
import com.galvovo.dlpt.home.HomePageFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class StartTest extends AppTestBase {

    @Test
    public void firstRunLeadsThroughSplashAndGuideToTheRecommendedTab() {
        List<Class<?>> screens = new ArrayList<>();
        MainActivity main = startApp(screen -> screens.add(screen.getClass()));
        assertEquals(List.of(SelectURLActivity.class, SplashActivity.class, GuideActivity.class, MainActivity.class), screens);
        // The lend button is checked and the home fragment is visible, so the recommended tab is
        // the one shown.
        assertTrue(((RadioButton) main.findViewById(R.id.rb_lend)).isChecked());
        assertTrue(HomePageFragment.getInstance().isVisible());
    }
}
