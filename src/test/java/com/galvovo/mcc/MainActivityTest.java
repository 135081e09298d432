package com.galvovo.mcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.galvovo.dlpt.loan.LoanFragment;
import com.galvovo.mcc.component.MyApplication;
import com.galvovo.mcc.events.ChangeTabMainEvent;
import com.galvovo.mcc.repository.http.entity.user.UserInfoBean;
import com.galvovo.mcc.ucenter.activities.LoanWebViewActivity;
import com.galvovo.mcc.util.SharePreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import de.greenrobot.event.EventBus;

import java.io.File;

public class MainActivityTest extends AppTestBase {

    @Test
    public void keyboardHidesTheTabBarAndFirstBackAsksAgain() {
        MainActivity main = launch(new Intent(app(), MainActivity.class));
        View keyboard = main.findViewById(R.id.keyboardLayout);
        int width = keyboard.getWidth();
        int height = keyboard.getHeight();
        // Shrinking the keyboard layout to a third of its height imitates an open soft keyboard.
        // Restoring the full height below must bring the tab bar and divider back.
        keyboard.layout(0, 0, width, height / 3);
        assertEquals(View.GONE, main.radioGroup.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.line).getVisibility());
        keyboard.layout(0, 0, width, height);
        assertEquals(View.VISIBLE, main.radioGroup.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.line).getVisibility());

        // A single back press only shows the toast; the activity must not finish until a second
        // press.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", lastToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void newerVersionIsOfferedAndDownloadedWithProgress() {
        withUpdate("9.0.0", 0, "/img/40x40/00ff00.png");
        View dialog = updateDialog();
        assertTrue(findText(dialog, "更新提示").isShown());
        // The dialog's body joins the size line and the features with \r\n in one TextView, so the
        // exact text is matched.
        assertTrue(findText(dialog, "文件大小：5M\r\n新功能").isShown());
        assertTrue(findText(dialog, "取消").isShown());
        findText(dialog, "更新").performClick();
        // After the tap the newest dialog is the progress dialog. It is held now so its progress
        // can be read once the download ends.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        waitUntil("the download", () -> "已更新完成".equals(lastToast()));
        assertEquals(100, progress.getProgress());
        // The install request is a VIEW intent whose data path must point at a non-empty
        // downloaded file.
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertTrue(new File(install.getData().getPath()).length() > 0);
    }

    @Test
    public void forcedUpdateHasNoCancelAndAFailedDownloadClosesTheScreen() {
        // force 1 with a path the backend does not serve: there is no cancel button, and the
        // failure must finish the screen.
        MainActivity main = withUpdate("9.0.0", 1, "/img/none.png");
        assertNull(findText(updateDialog(), "取消"));
        findText(updateDialog(), "更新").performClick();
        waitUntil("the screen to close", main::isFinishing);
        assertEquals("更新失败，请重新尝试", lastToast());
    }

    @Test
    public void optionalUpdateCancelOrFailureKeepsTheScreenAndTheSameVersionShowsNothing() {
        withUpdate("9.0.0", 0, "/img/none.png");
        findText(updateDialog(), "取消").performClick();
        // Cancel only dismisses the dialog. Launching again with the same stored message offers
        // the update again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        MainActivity main = withUpdate("9.0.0", 0, "/img/none.png");
        findText(updateDialog(), "更新").performClick();
        waitUntil("the failure", () -> "更新失败".equals(lastToast()));
        assertFalse(main.isFinishing());

        // Clears the recorded dialogs so the null check below sees only what the 1.0.0 launch
        // shows. The test expects 1.0.0 not to count as newer.
        ShadowDialog.reset();
        withUpdate("1.0.0", 0, "/img/none.png");
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aChangeTabEventOpensTheLoanListTab() {
        MainActivity main = launch(new Intent(app(), MainActivity.class));
        // Checked right after post, so this relies on the subscriber running on the posting
        // thread.
        EventBus.getDefault().post(new ChangeTabMainEvent(FragmentFactory.FragmentStatus.RentLend));
        assertEquals(R.id.rb_loan, main.radioGroup.getCheckedRadioButtonId());
        assertTrue(LoanFragment.getInstance().isVisible());
    }

    @Test
    public void aNewMainScreenShowsTheLoanAndMineTabsAgain() {
        MyApplication.getConfig().setUserInfo(new UserInfoBean());
        // The first screen opens the loan and account tabs and is then torn down. The second
        // screen must still show them, even though the tab fragments are singletons.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        first.get().findViewById(R.id.rb_loan).performClick();
        first.get().findViewById(R.id.rb_account).performClick();
        first.pause().stop().destroy();

        MainActivity main = launch(new Intent(app(), MainActivity.class));
        main.findViewById(R.id.rb_loan).performClick();
        // Child 1 of the refresh container is the list; child 0 is its header.
        ListView list = (ListView) ((ViewGroup) main.findViewById(R.id.refresh)).getChildAt(1);
        waitUntil("the products", () -> list.getCount() == 5);
        idle();
        // Rows must take the new activity as their context, not the destroyed first one.
        assertSame(main, list.getChildAt(0).getContext());
        main.findViewById(R.id.rb_account).performClick();
        main.findViewById(R.id.about).performClick();
        assertEquals(LoanWebViewActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Stores an update message and opens the main screen. */
    private MainActivity withUpdate(String version, int force, String path) {
        // has_upgrade is always 1; only the version, force flag and download path vary between
        // tests.
        SharePreferenceUtil.getInstance(app()).setData("update_msg", "{\"new_version\":\"" + version
                + "\",\"has_upgrade\":1,\"is_force_upgrade\":" + force + ",\"ard_size\":\"5M\","
                + "\"new_features\":\"新功能\",\"ard_url\":\"" + backend.baseUrl() + path + "\"}");
        return launch(new Intent(app(), MainActivity.class));
    }

    private static View updateDialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
