package com.galvovo.mcc;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvovo.dlpt.account.AccountFragment;
import com.galvovo.dlpt.home.HomePageFragment;
import com.galvovo.dlpt.loan.LoanFragment;
import com.galvovo.mcc.component.GuideActivity;
import com.galvovo.mcc.repository.http.HttpUrl;
import com.galvovo.standin.StandInBackend;

import org.junit.Before;

import de.greenrobot.event.EventBus;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Runs the app under Robolectric against the stand-in backend (started once, on 127.0.0.1).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static: the first test starts the backend and every later test reuses it.
     */
    protected static StandInBackend backend;

    @Before
    public void pointAtBackend() throws ReflectiveOperationException {
        if (backend == null) {
            backend = StandInBackend.start();
        }
        // Every test points the app back at the backend, because some tests switch ONLIN_BASE to
        // their own server.
        HttpUrl.ONLIN_BASE = backend.baseUrl();
        // the tab fragments are app-wide singletons; each test starts a new MainActivity
        HomePageFragment.homePageFragment = null;
        LoanFragment.fragment = null;
        AccountFragment.fragment = null;
        // earlier tests' app and activities stay registered on the default bus; start a new one
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With defaultInstance cleared, the next getDefault builds a fresh bus. The app is then
        // registered on it as at start.
        bus.set(null, null);
        EventBus.getDefault().register(app());
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Lets the app's clock and main thread run until the condition holds; HTTP answers arrive from
     * OkHttp's threads.
     */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        // Wall-clock limit of 10 s. Each round runs 50 ms of the app's clock on the main looper,
        // then sleeps 20 ms so OkHttp threads can post their answers.
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            idleFor(50);
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a failure instead of looping on.
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Starts the activity an intent names, as Android would, and brings it to the front. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Intent intent) {
        try {
            // The intent must name a component. Its class name is loaded, so any activity the app
            // starts can be built.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup runs the activity through create, start and resume until it is visible.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Starts the next activity the app asked for; fails when it asked for none. */
    protected static <T extends Activity> T followNext() {
        Intent next = nextStarted();
        // fail throws, so launch never gets a null intent.
        if (next == null) {
            fail("no activity was started");
        }
        return launch(next);
    }

    /**
     * A home-screen tap on the app: the launcher activity, the splash and its timers, and on a
     * first run the guide, whose last page is tapped. Each screen is handed to onScreen.
     */
    protected static MainActivity startApp(Consumer<Activity> onScreen) {
        Intent home = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity screen = launch(home);
        // Every screen before the main one must start another, or followNext fails the test.
        while (!(screen instanceof MainActivity)) {
            onScreen.accept(screen);
            if (screen instanceof GuideActivity) {
                ViewPager pager = (ViewPager) screen.findViewById(R.id.viewpager);
                // Jumps to the last guide page without smooth scrolling; idle lets the pager lay
                // that page out.
                pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
                idle();
                for (int i = 0; i < pager.getChildCount(); i++) {
                    // The tap goes to whichever page child has a click listener; that tap starts
                    // the next screen.
                    if (pager.getChildAt(i).hasOnClickListeners()) {
                        pager.getChildAt(i).performClick();
                    }
                }
            }
            // Six seconds of app time let the splash timers fire before the next started activity
            // is taken.
            idleFor(6000);
            screen = followNext();
        }
        onScreen.accept(screen);
        return (MainActivity) screen;
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static TextView findText(View root, String text) {
        for (TextView view : textViews(root)) {
            // contentEquals compares with any CharSequence, so styled text matches too.
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        return null;
    }

    /** The texts a user sees on the screen. */
    protected static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (TextView view : textViews(activity.getWindow().getDecorView())) {
            // isShown also leaves out views inside hidden parents; empty texts are skipped.
            if (view.isShown() && view.getText().length() > 0) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /**
     * Depth-first walk, so texts come in child order.
     */
    private static List<TextView> textViews(View view) {
        List<TextView> found = new ArrayList<>();
        if (view instanceof TextView) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(textViews(group.getChildAt(i)));
            }
        }
        return found;
    }
}
