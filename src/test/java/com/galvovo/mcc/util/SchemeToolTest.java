/*
 * Checks SchemeTool's deferred jump: a link handed to schemeWithNoReport is kept, and the next
 * isNeedJump on an activity opens LoanWebViewActivity with that link as its "url" extra.
 */
package com.galvovo.mcc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.galvovo.mcc.AppTestBase;
import com.galvovo.mcc.ucenter.activities.LoanWebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The app link branch of jump is run by the page-link and launch-link tests. */
public class SchemeToolTest extends AppTestBase {

    @Test
    public void aKeptHttpLinkOpensItsPageOnceAndNothingKeptOpensNothing() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // With no link kept yet, isNeedJump is expected to start no activity.
        SchemeTool.isNeedJump(activity);
        assertNull(nextStarted());

        SchemeTool.schemeWithNoReport(Uri.parse("https://a.example/p"));
        SchemeTool.isNeedJump(activity);
        Intent page = nextStarted();
        assertEquals(LoanWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://a.example/p", page.getStringExtra("url"));
        // A second call after the jump starts nothing, so one kept link yields exactly one page.
        SchemeTool.isNeedJump(activity);
        assertNull(nextStarted());
    }
}
