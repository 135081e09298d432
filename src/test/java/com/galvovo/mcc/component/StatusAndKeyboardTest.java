/*
 * Tests the status overlays and number pad of the shared base fragment and activity, plus the
 * styled attributes of two custom views. Page is a minimal MyBaseFragment subclass added to a
 * FeedbackActivity that acts only as host. A no-data or no-network overlay must hide the view it
 * covers until removeStatus. The activity's statusView must sit below its title bar. The pop-up
 * number pad must edit the field and hide when focus moves elsewhere.
 */
package com.galvovo.mcc.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvovo.dlpt.account.FeedbackActivity;
import com.galvovo.mcc.AppTestBase;
import com.galvovo.mcc.R;
import com.galvovo.mcc.ui.CreditLimitView;
import com.galvovo.mcc.ui.LoadingLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicInteger;

public class StatusAndKeyboardTest extends AppTestBase {

    /** A page of the app whose root holds one input field. */
    public static class Page extends MyBaseFragment {
        /**
         * Set in onCreateView. The tests pass it both as the view an overlay covers and as the
         * field the number pad edits.
         */
        EditText input;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            FrameLayout root = new FrameLayout(getActivity());
            input = new EditText(getActivity());
            root.addView(input, new FrameLayout.LayoutParams(400, 100));
            return root;
        }
    }

    /**
     * The host activity is kept so the keyboard test can move focus to another field in it.
     */
    private FeedbackActivity screen;

    private Page openPage() {
        screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        Page page = new Page();
        // executePendingTransactions runs the commit at once, so the fragment's view exists before
        // the method returns. idleFor(100) then lets posted work run.
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commit();
        screen.getSupportFragmentManager().executePendingTransactions();
        idleFor(100);
        return page;
    }

    @Test
    public void fragmentCoversAViewWithNoDataOrNoNetworkUntilRemoved() {
        Page page = openPage();
        // The no-data overlay shows the message in place of the input. Its button is present but
        // invisible, because no button text is given.
        page.showNoData(page.input, "暂无记录");
        idleFor(100);
        assertTrue(findText(page.rootView, "暂无记录").isShown());
        assertFalse(page.input.isShown());
        assertEquals(View.INVISIBLE, page.rootView.findViewById(R.id.btn_confirm).getVisibility());
        // removeStatus takes the message away and shows the input again.
        page.removeStatus();
        assertNull(findText(page.rootView, "暂无记录"));
        assertTrue(page.input.isShown());

        AtomicInteger clicks = new AtomicInteger();
        // An overlay with button text and a listener is removed before the next one is shown, so
        // the no-network overlay is not stacked on it.
        page.showNoData(page.input, "暂无记录", "去借款", v -> { }, null);
        idleFor(100);
        page.removeStatus();
        // With a null message, the no-network overlay shows its own text and a reload button. One
        // click on that button must call the listener exactly once.
        page.showNoNewWork(page.input, null, v -> clicks.incrementAndGet());
        idleFor(100);
        assertTrue(findText(page.rootView, "无网络信号").isShown());
        assertEquals(page.getString(R.string.reload), ((TextView) page.rootView.findViewById(R.id.btn_confirm)).getText().toString());
        page.rootView.findViewById(R.id.btn_confirm).performClick();
        assertEquals(1, clicks.get());
    }

    @Test
    public void activityShowsItsStatusPageUnderTheTitle() {
        screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        screen.statusView.showNoData("暂无记录");
        idleFor(100);
        View content = screen.findViewById(android.R.id.content);
        assertTrue(findText(content, "暂无记录").isShown());
        int titleHeight = screen.findViewById(R.id.title).getHeight();
        assertTrue(titleHeight > 0);
        // The overlay's top margin equals the title bar's height, so it starts below the title
        // instead of covering it.
        assertEquals(titleHeight, ((ViewGroup.MarginLayoutParams) screen.statusView.getLayoutParams()).topMargin);
        screen.statusView.removeView();
        assertNull(findText(content, "暂无记录"));
    }

    @Test
    public void numberPadEditsTheFieldAndHidesWhenFocusLeaves() {
        Page page = openPage();
        // showKeyboard opens the pad in a popup window, so its keys are reached through the latest
        // popup.
        page.showKeyboard(page.rootView, null, page.input);
        assertTrue(page.isKeyboardShow());
        View pad = shadowOf(app()).getLatestPopupWindow().getContentView();
        // Typing 1, 2, 3 and then delete turns "123" into "12". The clear key then empties the
        // field.
        for (String key : new String[]{"1", "2", "3", "删除"}) {
            findText(pad, key).performClick();
        }
        assertEquals("12", page.input.getText().toString());
        findText(pad, "清空").performClick();
        assertEquals("", page.input.getText().toString());

        // Moving focus to the activity's feedback field must hide the pad.
        screen.findViewById(R.id.input_feedback).requestFocus();
        assertFalse(page.isKeyboardShow());
    }

    @Test
    public void creditLimitAndLoadingLayoutsReadTheirStyledAttributes() {
        // tagText is shown with a suffix appended, and barColor becomes the colour bar's
        // background: "#ff0000" reads back as 0xffff0000.
        CreditLimitView limit = new CreditLimitView(app(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.barColor, "#ff0000").addAttribute(R.attr.tagText, "信用").build());
        assertNotNull(findText(limit, "信用额度"));
        assertEquals(0xffff0000, ((ColorDrawable) limit.findViewById(R.id.view_color).getBackground()).getColor());

        // The attributes are crossed on purpose: noDataLayout gets the no-connection layout and
        // errorLayout gets the no-record layout. Child 0 showing the no-network text proves the
        // attribute picks the layout.
        LoadingLayout loading = new LoadingLayout(app(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.noDataLayout, "@layout/layout_pop_noconnect_style")
                .addAttribute(R.attr.errorLayout, "@layout/layout_pop_norecord_style")
                .addAttribute(R.attr.withWaitDialog, "false").build());
        assertNotNull(findText(loading.getChildAt(0), "无网络信号"));
        assertNotNull(findText(loading.getChildAt(1), "暂无记录"));
        assertFalse(loading.isHasLoadingDialog());
    }
}
