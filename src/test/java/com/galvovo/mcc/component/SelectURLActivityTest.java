/*
 * Tests the launcher entry activity. When it is not the task root, it must close at once;
 * otherwise it must pass through the splash to the main screen, which then handles a deep link or
 * a pushed web address. startWith marks the guide as seen, launches the entry, follows it to the
 * splash, waits out the countdown and follows on to the main screen.
 */
package com.galvovo.mcc.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.galvovo.dlpt.account.login.LoginActivity;
import com.galvovo.mcc.AppTestBase;
import com.galvovo.mcc.MainActivity;
import com.galvovo.mcc.util.SharePreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SelectURLActivityTest extends AppTestBase {

    /** Starts the app from the intent (guide already seen) and lets the splash pass. */
    private static MainActivity startWith(Intent intent) {
        // -1 under this key marks the guide as already seen, so the splash leads to the main
        // screen rather than the guide.
        SharePreferenceUtil.getInstance(app()).setIntData("FirstLogin", -1);
        launch(intent);
        followNext();
        // 6000 ms is longer than the splash countdown, so the next started activity is the main
        // screen.
        idleFor(6000);
        return followNext();
    }

    @Test
    public void aSecondLaunchWhileTheAppRunsJustCloses() {
        Intent home = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        ActivityController<SelectURLActivity> launcher = Robolectric.buildActivity(SelectURLActivity.class, home);
        // Not being the task root stands for a launch while the app already has a task running.
        shadowOf(launcher.get()).setIsTaskRoot(false);
        launcher.setup();
        assertTrue(launcher.get().isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void aLinkThatStartsTheAppOpens400msAfterTheMainScreenResumes() {
        startWith(new Intent(Intent.ACTION_VIEW, Uri.parse("rrcjapp://app.launch/login/onlyshequ"))
                .setClass(app(), SelectURLActivity.class));
        // Nothing has started right after the main screen resumes. The link target opens only
        // after a further 400 ms.
        assertNull(nextStarted());
        idleFor(400);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aPushedWebPageIsOpenedByTheMainScreenAndCleared() {
        startWith(new Intent(app(), SelectURLActivity.class).putExtra("url", "file:///sdcard/news.html"));
        // A local file address in the "url" extra must not be opened.
        assertNull(nextStarted());
        startWith(new Intent(app(), SelectURLActivity.class).putExtra("url", "https://a.example/news"));
        // A web address is passed on unchanged as the "url" extra of the started page. The stored
        // push address is then cleared.
        assertEquals("https://a.example/news", nextStarted().getStringExtra("url"));
        assertEquals("", SharePreferenceUtil.getInstance(app()).getData("KEY_XGPUSH_URL"));
    }
}
