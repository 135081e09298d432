/*
 * Tests the web page activity, which keeps a stack of WebView fragments in R.id.container. A link
 * pushes a new page. Back pops to the previous page, and on the first page back finishes, starting
 * the main screen when JumpToHome is "1". Other tests cover reuse after back, keeping a loaded
 * address, a recycled page staying empty, and app links opening app screens. open launches at a
 * fixed address, web reads the top fragment's WebView, and follow plays a link tap followed by the
 * engine's title report.
 */
package com.galvovo.mcc.ucenter.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.galvovo.dlpt.account.login.LoginActivity;
import com.galvovo.mcc.AppTestBase;
import com.galvovo.mcc.MainActivity;
import com.galvovo.mcc.R;
import com.galvovo.sdk.component.ui.webview.WebViewController;
import com.galvovo.sdk.component.ui.webview.WebViewModuleFragment;

import org.junit.Test;

import java.lang.reflect.Field;

public class LoanWebViewActivityTest extends AppTestBase {

    /**
     * The title extra is empty, so the shown title comes from the WebView's onReceivedTitle.
     */
    private static LoanWebViewActivity open(String jumpToHome) {
        LoanWebViewActivity page = launch(new Intent(app(), LoanWebViewActivity.class)
                .putExtra("url", "https://a.example/one").putExtra("title", "").putExtra("JumpToHome", jumpToHome));
        idle();
        return page;
    }

    /** The WebView of the page on top of the web stack. */
    private static WebView web(LoanWebViewActivity page) {
        return ((WebViewModuleFragment) page.getSupportFragmentManager().findFragmentById(R.id.container)).getWebView();
    }

    /** A tap on a link in the top page; the engine then reports the new page's title. */
    private static WebView follow(LoanWebViewActivity page, String url, String title) {
        WebView web = web(page);
        // true means the current WebView does not load the link itself. The activity takes it, and
        // here pushes a new page.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(web, url));
        idle();
        // After idle, the top fragment holds the new page's WebView, and the title is reported to
        // it.
        WebView next = web(page);
        next.getWebChromeClient().onReceivedTitle(next, title);
        return next;
    }

    @Test
    public void aLinkOpensANewPageAndBackReturnsThroughTheStackThenHome() {
        LoanWebViewActivity page = open("1");
        WebView first = web(page);
        assertEquals("https://a.example/one", shadowOf(first).getLastLoadedUrl());
        first.getWebChromeClient().onReceivedTitle(first, "Page one");
        assertTrue(visibleTexts(page).contains("Page one"));

        WebView second = follow(page, "https://a.example/two", "Page two");
        assertEquals("https://a.example/two", shadowOf(second).getLastLoadedUrl());
        assertTrue(visibleTexts(page).contains("Page two"));

        page.onBackPressed();
        idle();
        // assertSame checks that back shows the very same WebView object, not a new one.
        assertSame(first, web(page));
        assertTrue(visibleTexts(page).contains("Page one"));
        assertFalse(page.isFinishing());
        assertNull(nextStarted());

        // Back on the first page with JumpToHome "1" finishes and starts the main screen.
        page.onBackPressed();
        assertTrue(page.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aPageReusedAfterBackShowsItsNewTitle() {
        LoanWebViewActivity page = open(null);
        follow(page, "https://a.example/two", "Page two");
        page.onBackPressed();
        // After 600 ms, the next link must show its own title, not the earlier "Page two".
        idleFor(600);
        follow(page, "https://a.example/three", "Page three");
        assertTrue(visibleTexts(page).contains("Page three"));
    }

    @Test
    public void aPageReusedAtOnceKeepsItsAddressAndARecycledPageIsNotBlanked() {
        LoanWebViewActivity page = open(null);
        follow(page, "https://a.example/two", "Page two");
        page.onBackPressed();
        // Only idle, not a 600 ms wait, so the link follows right after back. Once the delayed
        // work has run, the loaded address must still be the new one.
        idle();
        WebView third = follow(page, "https://a.example/three", "Page three");
        idleFor(600);
        assertEquals("https://a.example/three", shadowOf(third).getLastLoadedUrl());

        WebViewModuleFragment top = (WebViewModuleFragment) page.getSupportFragmentManager().findFragmentById(R.id.container);
        // After recycle, setting the refresh flag must not bring a WebView back; getWebView stays
        // null 1000 ms later.
        top.recycle();
        idleFor(600);
        top.setIsNeedRefresh(true);
        idleFor(1000);
        assertNull(top.getWebView());
    }

    @Test
    public void aLinkAfterBackFromAPageAddedWithoutAnAddressLoadsInTheNewPage() throws Exception {
        LoanWebViewActivity page = open(null);
        // Reads the private controller by reflection so a page can be added without an address.
        Field controller = LoanWebViewActivity.class.getDeclaredField("webViewController");
        controller.setAccessible(true);
        ((WebViewController) controller.get(page)).addWebView();
        idle();
        page.onBackPressed();
        idle();
        WebView next = follow(page, "https://a.example/two", "Page two");
        assertEquals("https://a.example/two", shadowOf(next).getLastLoadedUrl());
    }

    @Test
    public void anAppLinkInAPageGoesToTheAppInsteadOfLoading() {
        LoanWebViewActivity page = open(null);
        WebView web = web(page);
        // An app link is taken over and opens the login screen. No page is pushed, and the current
        // page keeps its address.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(web, "rrcjapp://app.launch/login/onlyshequ"));
        idle();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertSame(web, web(page));
        assertEquals("https://a.example/one", shadowOf(web).getLastLoadedUrl());
    }
}
