/*
 * Robolectric tests that drive the login screen, the mine tab, feedback, the expired-session
 * dialog, scheme links and ConfigUtil persistence through real views and preferences. Requests go
 * to whatever base URL HttpUrl.ONLIN_BASE holds. answering() points it at a local HttpServer that
 * replies to every path with one fixed JSON body, which lets a test force a refusal; the test then
 * sets backend.baseUrl() back so the next request succeeds. logIn is the shared path through
 * send-code, issued code and login that several tests start from.
 */
package com.galvovo.mcc;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.TextView;

import com.galvovo.dlpt.account.FeedbackActivity;
import com.galvovo.dlpt.account.login.LoginActivity;
import com.galvovo.dlpt.home.api.bean.ConfigBean;
import com.galvovo.dlpt.utils.ConfigUtil;
import com.galvovo.mcc.component.MyApplication;
import com.galvovo.mcc.repository.http.HttpUrl;
import com.galvovo.mcc.repository.http.entity.user.UserInfoBean;
import com.galvovo.mcc.ucenter.activities.LoanWebViewActivity;
import com.galvovo.mcc.util.SchemeTool;
import com.galvovo.mcc.util.SharePreferenceUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.InetSocketAddress;


/** Login by SMS code, the mine tab, feedback, expired sessions and the login/logout links. */
public class AccountTest extends AppTestBase {
    /**
     * Masked on the mine tab as 138****5678.
     */
    private static final String PHONE = "13812345678";
    private static HttpServer own;
    /**
     * Volatile because the server's handler thread reads it while the test thread writes it.
     */
    private static volatile String answer;

    /** Screens and apps of other tests are never destroyed and would still get this test's events. */

    /** A backend of our own giving every request one answer (the stand-in has no such answers). */
    private static String answering(String code, String message) throws IOException {
        // The server is started on the first call and reused afterwards; port 0 lets the OS pick a
        // free port, read back below.
        if (own == null) {
            own = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            own.createContext("/", exchange -> {
                // Each request gets whatever answer holds when it is served, so a later
                // answering() call changes the reply to every later request.
                byte[] body = answer.getBytes("UTF-8");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            own.start();
        }
        // For example, answering("-1", "发送过于频繁") makes every reply
        // {"code":"-1","message":"发送过于频繁","data":{}}.
        answer = "{\"code\":\"" + code + "\",\"message\":\"" + message + "\",\"data\":{}}";
        return "http://127.0.0.1:" + own.getAddress().getPort();
    }

    private static TextView view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static String next() {
        return nextStarted().getComponent().getClassName();
    }

    private static String stored(String key) {
        return SharePreferenceUtil.getInstance(app()).getData(key);
    }

    /** Taps the mine tab (its tab stays until login), asks for a code and logs in with it. */
    private static void logIn(MainActivity main) {
        int tab = main.radioGroup.getCheckedRadioButtonId();
        main.findViewById(R.id.rb_account).performClick();
        assertEquals(tab, main.radioGroup.getCheckedRadioButtonId());
        // Tapping the mine tab while logged out starts LoginActivity, which followNext brings up.
        LoginActivity login = followNext();
        view(login, R.id.phone).setText(PHONE);
        TextView send = view(login, R.id.tv_send_code);
        send.performClick();
        // The countdown text, ending in "秒 " with a trailing space, appears only once the backend
        // has accepted the request, so issuedCode has a value after this.
        waitUntil("the countdown", () -> send.getText().toString().endsWith("秒 "));
        view(login, R.id.verify_code).setText(backend.issuedCode(PHONE));
        view(login, R.id.login).performClick();
        // A finishing login screen marks success; idle lets the main screen process the result.
        waitUntil("the login", login::isFinishing);
        idle();
    }

    @Test
    public void loginWithTheSentCodeSavesTheUserAndShowsTheMineTab() {
        MainActivity main = startApp(screen -> { });
        logIn(main);
        // A successful login shows the toast, stores the user and session, sets the alias flag,
        // fills the login text in ConfigUtil, and switches to the mine tab.
        assertEquals("登录成功", lastToast());
        assertEquals(PHONE, stored("username"));
        assertNotEquals("", stored("sessionid"));
        assertTrue(SharePreferenceUtil.getInstance(app()).getBoolData("isSetAlias", false));
        assertEquals("零钱贷额度", ConfigUtil.Login_Lqb_Text);
        assertTrue(MyApplication.getConfig().getLoginStatus());
        assertEquals(R.id.rb_account, main.radioGroup.getCheckedRadioButtonId());
    }

    @Test
    public void loginScreenChecksPhoneAndCodeClearsPhoneShowsAgreementAndGoesBack() {
        LoginActivity login = launch(new Intent(app(), LoginActivity.class));
        TextView phone = view(login, R.id.phone), code = view(login, R.id.verify_code);
        TextView send = view(login, R.id.tv_send_code), button = view(login, R.id.login);
        send.performClick();
        assertEquals("手机号码不能为空", lastToast());
        // The second digit is 2, so the phone number is refused.
        phone.setText("12812345678");
        idleFor(1100);
        send.performClick();
        assertEquals("请输入正确的手机号码", lastToast());
        code.setText("12345");
        // A 5-digit code keeps the button disabled, and so does a 10-digit phone; only 11 digits
        // and 6 digits together enable it.
        assertFalse(button.isEnabled());
        phone.setText("1391234567");
        code.setText("123456");
        assertFalse(button.isEnabled());
        phone.setText("13912345678");
        assertTrue(button.isEnabled());
        // 123456 was never issued, so the backend refuses it and the screen stays open.
        button.performClick();
        waitUntil("the refusal", () -> "验证码错误".equals(lastToast()));
        assertFalse(login.isFinishing());

        // Replacing and then removing the focus listener leaves the field with none, so the focus
        // moves below cannot clear it and only the touch can.
        phone.setOnFocusChangeListener((v, hasFocus) -> fail("cleared"));
        phone.setOnFocusChangeListener(null);
        code.requestFocus();
        phone.requestFocus();
        // A point near the right edge, inside the padding: for width 300, right padding 10 and
        // density 2, x is 300 - 10 - 16 - 2 = 272.
        float x = phone.getWidth() - phone.getPaddingRight() - phone.getResources().getDisplayMetrics().density * 8 - 2;
        // A lone ACTION_UP at that point clears the text.
        phone.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 10, 0));
        assertEquals("", phone.getText().toString());

        Spanned agreement = (Spanned) view(login, R.id.login_agreement).getText();
        // The first clickable span of the agreement text opens the web screen with the stored
        // protocol URL.
        agreement.getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(phone);
        Intent web = nextStarted();
        assertEquals(LoanWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(stored("protocol"), web.getStringExtra("url"));
        login.findViewById(R.id.back).performClick();
        assertTrue(login.isFinishing());
    }

    @Test
    public void sendCodeCountsDownOnlyAfterTheBackendAccepts() throws IOException {
        LoginActivity login = launch(new Intent(app(), LoginActivity.class));
        TextView send = view(login, R.id.tv_send_code);
        view(login, R.id.phone).setText(PHONE);
        // Every request now gets code -1, so the button shows "正在发送" and stays disabled until the
        // refusal arrives.
        HttpUrl.ONLIN_BASE = answering("-1", "发送过于频繁");
        send.performClick();
        assertEquals("正在发送", send.getText().toString());
        assertFalse(send.isEnabled());
        // After the refusal the button is enabled again with "重新发送", and the message from the
        // reply is toasted.
        waitUntil("the refusal", send::isEnabled);
        assertEquals("重新发送", send.getText().toString());
        assertEquals("发送过于频繁", lastToast());

        // Back to the backend, so the next send succeeds.
        HttpUrl.ONLIN_BASE = backend.baseUrl();
        idleFor(1100);
        send.performClick();
        waitUntil("the countdown", () -> send.getText().toString().endsWith("秒 "));
        assertFalse(send.isEnabled());
        // Advancing 60 seconds ends the countdown and resets the button.
        idleFor(60000);
        assertEquals("重新发送", send.getText().toString());
        assertTrue(send.isEnabled());
    }

    @Test
    public void mineTabAsksForLoginThenShowsTheMaskedPhoneFeedbackAndAbout() {
        MainActivity main = startApp(screen -> { });
        // Starting from the loan tab shows that logIn leaves the checked tab unchanged until the
        // login completes.
        main.findViewById(R.id.rb_loan).performClick();
        logIn(main);
        assertEquals("138****5678", view(main, R.id.username).getText().toString());
        main.findViewById(R.id.feedback).performClick();
        assertEquals(FeedbackActivity.class.getName(), next());
        main.findViewById(R.id.about).performClick();
        Intent about = nextStarted();
        assertEquals(LoanWebViewActivity.class.getName(), about.getComponent().getClassName());
        assertEquals(stored("about"), about.getStringExtra("url"));
    }

    @Test
    public void feedbackCountsShowsRefusalsThenSendsThanksAndCloses() throws IOException {
        FeedbackActivity feedback = launch(new Intent(app(), FeedbackActivity.class));
        TextView input = view(feedback, R.id.input_feedback), commit = view(feedback, R.id.commit);
        input.setText("很好用");
        // The counter shows the character count: 3 for 很好用.
        assertEquals("3", view(feedback, R.id.number).getText().toString());
        input.setText("");
        assertFalse(commit.isEnabled());
        input.setText("很好用");
        // A refusal keeps the feedback screen open and toasts the message from the reply.
        HttpUrl.ONLIN_BASE = answering("-1", "请稍后再试");
        commit.performClick();
        waitUntil("the refusal", () -> "请稍后再试".equals(lastToast()));
        assertFalse(feedback.isFinishing());
        HttpUrl.ONLIN_BASE = backend.baseUrl();
        idleFor(1100);
        commit.performClick();
        waitUntil("the answer", feedback::isFinishing);
        assertEquals("感谢您的反馈", lastToast());
        // The text reached the backend.
        assertTrue(backend.feedback().contains("很好用"));

        // The first child of the title bar closes a fresh feedback screen.
        feedback = launch(new Intent(app(), FeedbackActivity.class));
        ((ViewGroup) feedback.findViewById(R.id.title)).getChildAt(0).performClick();
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void expiredSessionClearsTheUserAndOffersLoginExceptOnTheLoginScreen() throws IOException {
        MainActivity main = startApp(screen -> { });
        // An empty user counts as logged in here, so the expired answer has a login to clear.
        MyApplication.getConfig().setUserInfo(new UserInfoBean());
        // Code 100005 on every reply; the loan tab's request receives it.
        HttpUrl.ONLIN_BASE = answering("100005", "");
        main.findViewById(R.id.rb_loan).performClick();
        waitUntil("the expired answer", () -> !MyApplication.getConfig().getLoginStatus());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(findText(dialog.getWindow().getDecorView(), "登录状态已过期,请重新登录"));
        // Confirming the dialog opens the login screen.
        findText(dialog.getWindow().getDecorView(), "确定").performClick();
        LoginActivity login = followNext();

        // Logged in again; now the expired answer is triggered from the login screen itself.
        MyApplication.getConfig().setUserInfo(new UserInfoBean());
        view(login, R.id.phone).setText(PHONE);
        view(login, R.id.tv_send_code).performClick();
        waitUntil("the expired answer", () -> !MyApplication.getConfig().getLoginStatus());
        // No new dialog is created there, and the earlier one is no longer showing.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void linksOpenLoginAndLogOutToTheRecommendedTab() {
        MainActivity main = startApp(screen -> { });
        logIn(main);
        CookieManager cookies = CookieManager.getInstance();
        // Logging in leaves a cookie for the portal domain.
        assertNotNull(cookies.getCookie(".portal-one.example"));
        // The logout link clears the session, the login status and the cookie, selects the lend
        // tab and starts MainActivity again.
        SchemeTool.jump(Uri.parse("rrcjapp://app.launch/outlogin/onlyshequ"), main);
        idle();
        assertEquals("", stored("sessionid"));
        assertFalse(MyApplication.getConfig().getLoginStatus());
        assertNull(cookies.getCookie(".portal-one.example"));
        assertEquals(R.id.rb_lend, main.radioGroup.getCheckedRadioButtonId());
        assertEquals(MainActivity.class.getName(), next());
        // The login link opens the login screen.
        SchemeTool.jump(Uri.parse("rrcjapp://app.launch/login/onlyshequ"), main);
        assertEquals(LoginActivity.class.getName(), next());
    }

    @Test
    public void loginStateAndPageLinksAreReadBackAfterARestart() {
        UserInfoBean user = new UserInfoBean();
        user.setUsername(PHONE);
        new ConfigUtil(app()).setUserInfo(user);
        // A new ConfigUtil reads back from preferences, as after a restart.
        ConfigUtil restarted = new ConfigUtil(app());
        assertTrue(restarted.getLoginStatus());
        assertEquals(PHONE, restarted.getUserInfo().getUsername());
        // A null user logs out, and that state is stored as well.
        restarted.setUserInfo(null);
        assertFalse(new ConfigUtil(app()).getLoginStatus());

        ConfigBean links = new ConfigBean();
        links.setAbout("https://a.example/about");
        // Page links are stored and read back by key through a fresh instance.
        restarted.initServiceConfig(links);
        assertEquals("https://a.example/about", new ConfigUtil(app()).getServiceUrl(ConfigUtil.KEY_URL_ABOUT));
    }
}
