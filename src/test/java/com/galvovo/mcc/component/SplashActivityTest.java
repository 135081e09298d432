/*
 * Tests the splash screen. On a first run, the skip label counts down, back is ignored, and the
 * guide opens when the count ends. With a saved ad image and ad settings, the ad shows; a tap
 * opens the notice page with a flag to return home, and skip moves on to the main screen at once.
 */
package com.galvovo.mcc.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.galvovo.mcc.AppTestBase;
import com.galvovo.mcc.MainActivity;
import com.galvovo.mcc.R;
import com.galvovo.mcc.ucenter.activities.LoanWebViewActivity;
import com.galvovo.mcc.util.SharePreferenceUtil;

import org.junit.Test;

import java.io.FileOutputStream;
import java.io.IOException;

public class SplashActivityTest extends AppTestBase {

    @Test
    public void countsDownThenOpensTheGuideOnAFirstRunAndIgnoresBack() {
        SplashActivity splash = launch(new Intent(app(), SplashActivity.class));
        TextView skip = (TextView) splash.findViewById(R.id.tv_passAd);
        // The label reads 3 at 2 s, 2 at 3 s and 1 at 4 s, and the guide starts at 5 s. The count
        // drops by one each second.
        idleFor(2000);
        assertEquals("跳过3", skip.getText().toString());
        // Back during the countdown must not finish the splash.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        idleFor(1000);
        assertEquals("跳过2", skip.getText().toString());
        idleFor(1000);
        assertEquals("跳过1", skip.getText().toString());
        assertNull(nextStarted());
        idleFor(1000);
        assertEquals(GuideActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void savedAdOpensTheNoticeOnATapAndSkipGoesOnAtOnce() throws IOException {
        SharePreferenceUtil sp = SharePreferenceUtil.getInstance(app());
        // This setup marks the guide as seen, turns ad display on, and saves the page a tap on the
        // ad should open.
        sp.setIntData("FirstLogin", -1);
        sp.setIntData("is_show_ad", 1);
        sp.setData("KEY_NOTICE_ACTION_URL", backend.baseUrl() + "/page/about");
        // The ad is read from splash.9.png in the application's image directory. A 30x50 PNG is
        // enough for it to show.
        try (FileOutputStream out = new FileOutputStream(MyApplication.app.imgPath + "/splash.9.png")) {
            Bitmap.createBitmap(30, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        SplashActivity splash = launch(new Intent(app(), SplashActivity.class));
        idleFor(2000);
        View ad = splash.findViewById(R.id.splash_img);
        assertTrue(ad.isShown());
        ad.performClick();
        Intent notice = nextStarted();
        assertEquals(LoanWebViewActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals(backend.baseUrl() + "/page/about", notice.getStringExtra("url"));
        // JumpToHome "1" makes the web page open the main screen when it is left from its first
        // page, as LoanWebViewActivityTest checks.
        assertEquals("1", notice.getStringExtra("JumpToHome"));
        assertTrue(splash.isFinishing());

        // A second launch shows the same saved ad. Skip must start the main screen without waiting
        // out the countdown.
        splash = launch(new Intent(app(), SplashActivity.class));
        idleFor(2000);
        splash.findViewById(R.id.tv_passAd).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
