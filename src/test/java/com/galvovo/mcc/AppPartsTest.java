/*
 * Tests app-wide parts through the application object, not through screens: the contacts
 * database's insert, update and where-clause lookups, the push alias set once after login, the
 * crash recorder that writes a stack trace under files/crash and passes the exception on, and the
 * pull-to-refresh header texts. Tests that change static or process-wide settings put them back in
 * finally blocks.
 */
package com.galvovo.mcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvovo.mcc.component.MyApplication;
import com.galvovo.mcc.repository.db.DBApi;
import com.galvovo.mcc.repository.db.bean.ContactBean;
import com.galvovo.mcc.repository.http.entity.user.UserInfoBean;
import com.galvovo.mcc.util.SharePreferenceUtil;
import com.galvovo.sdk.component.BaseApplication;
import com.galvovo.utils.ConvertUtil;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The app-wide parts no screen reaches yet: database, push alias, crash log, pull texts. */
public class AppPartsTest extends AppTestBase {

    /**
     * Sets mobile by reflection; getDeclaredField sees only fields declared on ContactBean itself,
     * so renaming or moving that field breaks every database test here.
     */
    private static ContactBean contact(String mobile) throws Exception {
        ContactBean bean = new ContactBean();
        Field field = ContactBean.class.getDeclaredField("mobile");
        field.setAccessible(true);
        field.set(bean, mobile);
        return bean;
    }

    @Test
    public void contactsDbIsMadeAtStartAndInsertIndexesItOnceAndSkipsAnExistingContact() throws Exception {
        assertTrue(app().getDatabasePath("contacts_db").exists());
        DBApi db = DBApi.getContactDb(app());
        db.beginTransaction();
        // The third insert repeats the first mobile and its where clause. The count of 3 below
        // expects that row to be skipped: 1, 2 and the one saved afterwards.
        db.insert(contact("13800000001"), "mobile='13800000001'");
        db.insert(contact("13800000002"), "mobile='13800000002'");
        db.insert(contact("13800000001"), "mobile='13800000001'");
        db.setTransactionSuccessful();
        db.endTransaction();
        db.save(contact("13800000003"));
        assertEquals(3, db.findAll(ContactBean.class).size());
        assertEquals(1, SharePreferenceUtil.getInstance(app()).getIntData("dbVersion", 0));
    }

    @Test
    public void whereClausesPickTheRowsToUpdateAndFind() throws Exception {
        DBApi db = DBApi.getContactDb(app());
        db.save(contact("13800000001"));
        db.save(contact("13800000002"));
        // Only the row matching the where clause is rewritten, so the old number is gone, the new
        // one appears once, the other row stays, and a null where clause returns both.
        db.update(contact("13900000009"), "mobile='13800000001'");
        assertEquals(0, db.findAllByWhere(ContactBean.class, "mobile='13800000001'").size());
        assertEquals(1, db.findAllByWhere(ContactBean.class, "mobile='13900000009'").size());
        assertEquals(1, db.findAllByWhere(ContactBean.class, "mobile='13800000002'").size());
        assertEquals(2, db.findAllByWhere(ContactBean.class, null).size());
    }

    private static long aliasCalls() {
        // Counts captured log entries with exactly this message, the tally of alias attempts that
        // reached the handler.
        return ShadowLog.getLogs().stream().filter(log -> "Set alias in handler.".equals(log.msg)).count();
    }

    @Test
    public void loginSetsTheUsernameAsPushAliasOnlyOnce() {
        MyApplication.getConfig().setUserInfo(
                ConvertUtil.toObject("{\"uid\":7,\"username\":\"13800138000\"}", UserInfoBean.class));
        ((MyApplication) app()).setAlias();
        idle();
        assertEquals(1, aliasCalls());
        assertTrue(SharePreferenceUtil.getInstance(app()).getBoolData("isSetAlias", false));

        ((MyApplication) app()).setAlias();
        idle();
        assertEquals(1, aliasCalls());
        // The alias logged is the username, not the uid 7 from the same JSON.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> "uid=13800138000".equals(log.msg)));
    }

    @Test
    public void crashRecordWritesTheStackTraceAndHandsOn() throws Exception {
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> handedOn = new ArrayList<>();
        // Installed before openCrashRecord, so the test can check that the recorder hands the
        // crash on to this list-collecting handler.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn.add(e));
        try {
            ((MyApplication) app()).openCrashRecord(app());
            Thread thread = new Thread(() -> {
                throw new IllegalStateException("boom");
            });
            thread.start();
            // join waits until the thread's uncaught exception has been handled, so the list and
            // file are complete before the asserts.
            thread.join();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertEquals("boom", handedOn.get(0).getMessage());
        // Reads the first file under files/crash; if none was written, the indexing fails here.
        File[] logs = new File(app().getFilesDir(), "crash").listFiles();
        String text = new String(Files.readAllBytes(logs[0].toPath()), "UTF-8");
        assertTrue(text.contains("java.lang.IllegalStateException: boom"));
    }

    @Test
    public void pullHeaderShowsOneOfTheGivenTexts() {
        List<String> texts = Arrays.asList("借钱就找我们", "额度高放款快");
        // The text list is static on BaseApplication, so finally clears it to keep it out of later
        // tests.
        BaseApplication.setPullToRefreshTextList(texts);
        try {
            PullToRefreshScrollView view = new PullToRefreshScrollView(app(), null);
            view.setRefreshing();
            // Which of the two texts the header shows is not fixed, so either one passes.
            assertTrue(findText(view, texts.get(0)) != null || findText(view, texts.get(1)) != null);
            BaseApplication.changePullToRefreshText();
            assertTrue(texts.contains(BaseApplication.getPullToRefreshText()));
        } finally {
            BaseApplication.setPullToRefreshTextList(null);
        }
    }
}
