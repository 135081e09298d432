package com.galvovo.mcc;

import android.app.Activity;

import com.galvovo.dlpt.home.HomePageFragment;
import com.galvovo.mcc.repository.http.HttpUrl;

import org.junit.Test;

import android.widget.LinearLayout;

/**
 * The README's start command (not part of the test run): starts the stand-in backend, taps the
 * app on the home screen, follows each screen it opens and prints what it shows.
 */
public class Launch extends AppTestBase {

    @Test
    public void start() {
        System.out.println("stand-in backend at " + HttpUrl.ONLIN_BASE);
        // Each screen on the way to the main screen is printed as it opens.
        MainActivity main = startApp(Launch::print);
        // The hot list fills only after the HTTP answer arrives, so the wait comes before the last
        // print.
        LinearLayout hot = (LinearLayout) HomePageFragment.getInstance().getView().findViewById(R.id.ll_hot_centent);
        waitUntil("the recommended products", () -> hot.getChildCount() > 0);
        print(main);
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : visibleTexts(screen)) {
            System.out.println("   " + text);
        }
    }
}
