package com.galvovo.mcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.galvovo.dlpt.home.HomePageFragment;
import com.galvovo.dlpt.loan.LoanFragment;
import com.galvovo.mcc.component.MyApplication;
import com.galvovo.mcc.repository.http.HttpUrl;
import com.galvovo.mcc.repository.http.entity.user.UserInfoBean;
import com.galvovo.mcc.ui.autoloopviewpager.interfaces.IRealAdapter;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The recommended and product list tabs; real graphics, so the logo transforms show in the pixels. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductTabsTest extends AppTestBase {
    /**
     * The server's handler threads append while the test thread reads, so a copy-on-write list
     * avoids concurrent modification.
     */
    private final List<String> pages = new CopyOnWriteArrayList<>();
    private HttpServer server;

    @After
    public void stopServer() {
        // Only tests that call productServer start a server, so it may be null.
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void recommendedTabShowsBannerAndHotProductsAndOpensTheirLinks() {
        Robolectric.buildActivity(MainActivity.class).setup();
        View home = HomePageFragment.getInstance().getView();
        LinearLayout hot = (LinearLayout) home.findViewById(R.id.ll_hot_centent);
        // The backend's recommended list gives four hot rows; their arrival signals that the
        // request finished.
        waitUntil("the hot products", () -> hot.getChildCount() == 4);
        View row = hot.getChildAt(0);
        assertShows(row, "青松贷", "500~5000", "19387人已经借款", "凭身份证即可申请，最快5分钟放款");
        assertCornersCut((ImageView) row.findViewById(R.id.iv_logo));
        ViewPager pager = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(3, ((IRealAdapter) pager.getAdapter()).getRealCount());
        View shown = null;
        // The page whose left edge equals the pager's scroll offset is the one on screen. A later
        // match replaces an earlier one.
        for (int i = 0; i < pager.getChildCount(); i++) {
            shown = pager.getChildAt(i).getLeft() == pager.getScrollX() ? pager.getChildAt(i) : shown;
        }
        ImageView banner = (ImageView) shown;
        waitUntil("the banner image", () -> banner.getDrawable() != null);

        // With no user set, a tap opens LoginActivity without a url.
        assertEquals("LoginActivity null", opened(row));
        MyApplication.getConfig().setUserInfo(new UserInfoBean());
        // Moves the app clock forward 1.1 s before the same row is tapped again.
        idleFor(1100);
        assertEquals("LoanWebViewActivity " + backend.baseUrl() + "/page/product/1", opened(row));
        assertEquals("LoanWebViewActivity " + backend.baseUrl() + "/page/product/1", opened(banner));

        ViewGroup refresh = (ViewGroup) home.findViewById(R.id.ptr_loan_sv);
        pull(refresh);
        // Waiting for a different first row object shows that the pull rebuilt the rows, not just
        // that four are present.
        waitUntil("the hot products again", () -> hot.getChildAt(0) != row && hot.getChildCount() == 4);
        // Child 0 is the pull header, which must be hidden again once the refresh ends.
        assertEquals(View.GONE, refresh.getChildAt(0).getVisibility());
    }

    @Test
    public void productListPagesAndOpensProducts() {
        ListView list = openLoanTab(HttpUrl.ONLIN_BASE);
        waitUntil("page 1", () -> list.getCount() == 5);
        // Lays out the rows so getChildAt(0) returns a view.
        idle();
        View row = list.getChildAt(0);
        assertShows(row, "青松贷", "19387", "500~5000", "0.03%", "日利率", "7-30", "天", "凭身份证即可申请，最快5分钟放款");
        assertCornersCut((ImageView) row.findViewById(R.id.logo));
        ImageView tag = (ImageView) ((ViewGroup) row.findViewById(R.id.ll_tags)).getChildAt(1);
        waitUntil("the tag images", () -> tag.getDrawable() != null);

        assertEquals("LoginActivity null", opened(row));
        MyApplication.getConfig().setUserInfo(new UserInfoBean());
        assertEquals("LoanWebViewActivity " + backend.baseUrl() + "/page/product/1", opened(row));

        // Selecting the last row asks for the next page. With 5 rows per page, page 2 brings the
        // list to 10.
        scrollToEnd(list);
        waitUntil("page 2 appended", () -> list.getCount() == 10);
        list.setSelection(0);
        idle();
        // From the top, a pull reloads page 1 alone, dropping page 2's rows.
        pull((View) list.getParent());
        waitUntil("page 1 alone", () -> list.getCount() == 5);
    }

    @Test
    public void aShortPageTurnsLoadingMoreOff() throws Exception {
        ListView list = openLoanTab(productServer(null));
        waitUntil("page 1", () -> list.getCount() == 5);
        scrollToEnd(list);
        // Page 2 holds ids 6 and 7, so the list reaches 7. The second scroll to the end must send
        // no request, so pages stays 1, 2.
        waitUntil("page 2", () -> list.getCount() == 7);
        scrollToEnd(list);
        // Wall-clock sleep gives any stray request time to reach the server thread before pages is
        // checked.
        Thread.sleep(300);
        idle();
        assertEquals(List.of("1", "2"), pages);
    }

    @Test
    public void aFailedPageIsUndoneAndKeepsTheRows() throws Exception {
        ListView list = openLoanTab(productServer("2"));
        waitUntil("page 1", () -> list.getCount() == 5);
        scrollToEnd(list);
        waitUntil("page 2", () -> pages.size() == 2);
        Thread.sleep(300);
        idle();
        // The refused page 2 adds no rows and keeps page 1's five.
        assertEquals(5, list.getCount());
        // initData asks the current page, as when the tab's view is set up again
        LoanFragment.getInstance().initData();
        waitUntil("a third request", () -> pages.size() >= 3);
        // Asking for page 1 again shows the page counter went back to 1 after the failure.
        assertEquals(List.of("1", "2", "1"), pages);
    }

    /** Serves a list of 7 products in pages of 5, the refused page with a refusal; logs the pages asked. */
    private String productServer(String refused) throws Exception {
        // Port 0 lets the system pick a free port, read back below for the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/product/list", exchange -> {
            // Keeps only the digits after page= in the query.
            String page = exchange.getRequestURI().getQuery().replaceAll(".*\\bpage=(\\d+).*", "$1");
            pages.add(page);
            StringBuilder list = new StringBuilder();
            // Ids run from page*5-4 to min(page*5, 7). Page 1 gives 1..5, page 2 gives 6..7, and
            // page 3 starts at 11 and so gives none.
            for (int i = Integer.parseInt(page) * 5 - 4; i <= Math.min(Integer.parseInt(page) * 5, 7); i++) {
                list.append(list.length() > 0 ? "," : "").append("{\"id\":\"").append(i).append("\",\"tags\":[]}");
            }
            // The refused page gets code -1 with empty data; the others get code 0 with the list.
            byte[] body = (page.equals(refused) ? "{\"code\":\"-1\",\"message\":\"busy\",\"data\":{}}"
                    : "{\"code\":\"0\",\"message\":\"\",\"data\":{\"list\":[" + list + "]}}").getBytes(StandardCharsets.UTF_8);
            // The exact body length is sent as the content length, and close ends the exchange.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static ListView openLoanTab(String base) {
        // Set after the base class's setup, so this test's requests go to the given server.
        HttpUrl.ONLIN_BASE = base;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_loan).performClick();
        idle();
        return (ListView) ((ViewGroup) LoanFragment.getInstance().getView().findViewById(R.id.refresh)).getChildAt(1);
    }

    private static void scrollToEnd(ListView list) {
        // The last row must be selected to trigger loading more; idle lets the list react.
        list.setSelection(list.getCount() - 1);
        idle();
    }

    /** A finger pulling down across the view. */
    private static void pull(View view) {
        // All events share one timestamp: a down at y 10, moves from 50 to 410 in steps of 40 (ten
        // moves), then an up at 410.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 50; y <= 410; y += 40) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 410, 0));
    }

    /** The screen a tap on the view opens, and the url it is given. */
    private static String opened(View view) {
        view.performClick();
        Intent next = nextStarted();
        // The greedy regex strips everything up to the last dot, leaving the simple class name. A
        // missing url extra shows as null.
        return next.getComponent().getClassName().replaceAll(".*\\.", "") + " " + next.getStringExtra("url");
    }

    private static void assertShows(View row, String... texts) {
        for (String text : texts) {
            assertNotNull(text, findText(row, text));
        }
    }

    private static void assertCornersCut(ImageView logo) {
        waitUntil("the logo", () -> logo.getDrawable() != null);
        // getCurrent takes the drawable actually shown. The cast expects Glide to have loaded a
        // bitmap drawable.
        Bitmap bitmap = ((GlideBitmapDrawable) logo.getDrawable().getCurrent()).getBitmap();
        // A transparent corner with an opaque centre shows the corners were cut.
        assertEquals(0, Color.alpha(bitmap.getPixel(0, 0)));
        assertEquals(255, Color.alpha(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2)));
    }
}
