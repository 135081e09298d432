/*
 * Tests the share dialog, built in chain with setDataList, setOnShareEvent, builder and show. It
 * must show one grid cell per platform, in list order, each with that platform's label and icon. A
 * tap must report that platform and dismiss the dialog.
 */
package com.galvovo.mcc.ucenter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvovo.mcc.AppTestBase;
import com.galvovo.mcc.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WebShareDialogTest extends AppTestBase {

    @Test
    public void showsOneCellPerPlatformAndATapReportsItAndCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<SHARE_MEDIA> shared = new ArrayList<>();
        new WebShareDialog(host).setDataList(Arrays.asList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.SINA))
                .setOnShareEvent(shared::add).builder().show();
        // idle lets the grid lay out its cells so getChildCount counts them.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = (GridView) dialog.findViewById(R.id.gv_share_list);
        assertEquals(2, grid.getChildCount());
        // The second cell belongs to the second platform in the list. Its label text and the
        // resource its icon was created from are checked.
        View cell = grid.getChildAt(1);
        assertEquals("新浪微博", ((TextView) cell.findViewById(R.id.tv_webshare)).getText().toString());
        assertEquals(R.drawable.umeng_socialize_sina_on,
                shadowOf(((ImageView) cell.findViewById(R.id.iv_webshare)).getDrawable()).getCreatedFromResId());
        // Tapping the cell passes exactly that one platform to the listener and closes the dialog.
        cell.performClick();
        assertEquals(Arrays.asList(SHARE_MEDIA.SINA), shared);
        assertFalse(dialog.isShowing());
    }
}
