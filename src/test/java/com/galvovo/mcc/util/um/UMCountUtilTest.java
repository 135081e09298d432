/*
 * Starts the login screen with the real analytics SDK and checks that a tap on the send-code
 * button and a direct UMCountUtil.onClick both reach the SDK's cache files with their event id,
 * value and label. The package is given a signature and the active network is removed first. The
 * test then waits for the SDK's "Start new session" log before clicking. Pausing the activity then
 * leads to the cache write that the second wait polls for.
 */
package com.galvovo.mcc.util.um;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;
import android.net.ConnectivityManager;

import com.galvovo.dlpt.account.login.LoginActivity;
import com.galvovo.mcc.AppTestBase;
import com.galvovo.mcc.R;
import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

/**
 * The real analytics SDK: it keeps events only for a signed package, and while offline it stores
 * them in its cache file when the screen pauses. Its own sandbox, because the SDK binds its store
 * to the first Application it meets.
 */
@Config(instrumentedPackages = "com.umeng.analytics")
public class UMCountUtilTest extends AppTestBase {
    /**
     * Base64 text whose decoded bytes become the package's only signing Signature.
     */
    private static final String CERT = "MIIBMTCB2KADAgECAgkA3kmbGftnplAwCgYIKoZIzj0EAwIwDDEKMAgGA1UEAxMBdDAgFw0yNjEyMTIxNzM2NTBaGA8yMDU0MDQyODE3MzY1MFowDDEKMAgGA1UEAxMBdDBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABO5BBso4O5p85QHxqXGlub66LFsU5N+FgdZuvg5hyrVALk0G4eAIOny3tFKw5VAgppwQHy4+15dqnSTdexAeY0qjITAfMB0GA1UdDgQWBBTE8gath5EqlhF4TckhocFBD5tXwjAKBggqhkjOPQQDAgNIADBFAiEArfzo+mc1RFwFdJlDRqriZ7y0uUT40iwt1GSGtl6rrD4CIFRHQIisUPgkmD6pPHcZ0p1qZaclLJVHR186b96eNhxF";

    /**
     * Joins the text of every file in the files directory whose name starts with
     * mobclick_agent_cached_; read errors are rethrown unchecked so the method can run inside a
     * waitUntil lambda.
     */
    private static String cached() {
        StringBuilder text = new StringBuilder();
        for (File file : app().getFilesDir().listFiles()) {
            if (file.getName().startsWith("mobclick_agent_cached_")) {
                try {
                    text.append(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return text.toString();
    }

    @Test
    public void clicksReachTheAnalyticsWithTheirEventIdAndValue() {
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).signatures =
                new Signature[]{new Signature(Base64.getDecoder().decode(CERT))};
        // A null active network puts the device offline, which sends the events to the cache
        // files.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Debug mode makes the SDK write the log lines that the session wait below searches in
        // ShadowLog.
        MobclickAgent.setDebugMode(true);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        waitUntil("analytics session", () -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("Start new session")));

        // The tap is expected to record the event login_code_send_click with the label 点击发送验证码按钮,
        // as the final check shows.
        login.get().findViewById(R.id.tv_send_code).performClick();
        UMCountUtil.instance().onClick("loan_list_click", "42", "贷款列表点击");
        login.pause();
        // All cache files are searched as one text, so each id, value and label only needs to
        // appear somewhere in them.
        waitUntil("events in the analytics cache", () -> {
            String text = cached();
            return text.contains("login_code_send_click") && text.contains("点击发送验证码按钮")
                    && text.contains("loan_list_click") && text.contains("42") && text.contains("贷款列表点击");
        });
    }
}
