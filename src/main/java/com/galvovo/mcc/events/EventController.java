/*
 * Process-wide singleton that routes bus events by concrete type, but only those whose getUiEvent
 * is null. Login-type events store the session in shared preferences, the app config and WebView
 * cookies, then post refresh events on EventBus. Logout clears the same state and brings
 * MainActivity to the front. Two fixed scheme URLs are mapped to the login screen or to logout.
 * saveUserInfo and clearLoginStatus mirror each other over the sessionid, uid and username keys.
 */
package com.galvovo.mcc.events;

import android.content.Context;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.alibaba.fastjson.JSONObject;
import com.galvovo.dlpt.account.login.LoginActivity;
import com.galvovo.mcc.MainActivity;
import com.galvovo.mcc.component.MyApplication;
import com.galvovo.mcc.repository.http.entity.user.UserInfoBean;
import com.galvovo.dlpt.utils.ConfigUtil;
import com.galvovo.mcc.util.SharePreferenceUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

public class EventController {
    /**
     * 单例
     */
    private static volatile EventController instance = null;

    private EventController() {
    }

    public static EventController getInstance() {
        // The outer check skips the lock once the singleton exists; the inner one stops two
        // threads that both passed the first check from each creating an instance.
        if (instance == null) {
            synchronized (EventController.class) {
                if (instance == null)
                    instance = new EventController();
            }
        }
        return instance;
    }

    public void handleMessage(BaseEvent event) {
        if (event.getUiEvent() == null) {
            if (event instanceof LoginEvent) {
                saveUserInfo(((LoginEvent) event).getBean(), ((LoginEvent) event).getContext());
                if (((LoginEvent) event).getBean() != null) {
                    // A refresh is posted only when a user was saved; with a null bean,
                    // saveUserInfo does nothing and no refresh follows.
                    EventBus.getDefault().post(new RefreshUIEvent(0));
                }
            } else if (event instanceof LogoutEvent) {
                logOut((LogoutEvent) event);
            } else if (event instanceof SchemEvent) {
                schemeEventHandler((SchemEvent) event);
            } else if (event instanceof LoginNoRefreshUIEvent) {
                // Saves with the application context and posts no RefreshUIEvent, though
                // saveUserInfo still posts its FragmentRefreshEvent.
                saveUserInfo(((LoginNoRefreshUIEvent) event).getBean(), ((LoginNoRefreshUIEvent) event).getApplicationContext());
            } else if (event instanceof LoanEvent) {
                // LoanEvent 不做处理
            } else if (event instanceof BenefitActivityEvent) {
                sendBenefitToActivity();
            } else if (event instanceof H5LoanEvent) {
                saveUserInfo(((H5LoanEvent) event).getBean(), ((H5LoanEvent) event).getContext());
                if (((H5LoanEvent) event).getBean() != null) {
                    // Same as the login branch, but the refresh event carries a second argument of
                    // 6.
                    EventBus.getDefault().post(new RefreshUIEvent(0, 6));
                }
            }
        }
    }

    private void sendBenefitToActivity() {
    }

    /**
     * Maps 1 and 2 to their labels; any other type yields an empty string.
     */
    private String decodeSmsType(int type) {
        String typestr = "";
        switch (type) {
            case 1:
                typestr = "发送";
                break;
            case 2:
                typestr = "接收";
                break;
        }
        return typestr;
    }

    /**
     * 退出登录
     */
    private void logOut(LogoutEvent event) {
        // State is cleared before RefreshUIEvent(1) is posted, so listeners see the logged-out
        // state. FLAG_ACTIVITY_NEW_TASK lets the intent start from a non-activity context, and
        // CLEAR_TOP drops the activities above MainActivity.
        clearLoginStatus(event.getApplicationContext());
        EventBus.getDefault().post(new RefreshUIEvent(1));
        Intent intent = new Intent(event.getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        event.getContext().startActivity(intent);
    }

    /**
     * Static, so it can be called without the singleton. Keys are blanked to empty strings rather
     * than removed. All WebView cookies are wiped, not just the session ones. Uname and Rname are
     * left untouched.
     */
    public static void clearLoginStatus(Context applicationContext) {
        SharePreferenceUtil.getInstance(applicationContext).setData("sessionid", "");
        SharePreferenceUtil.getInstance(applicationContext).setData("uid", "");
        SharePreferenceUtil.getInstance(applicationContext).setData("username", "");
        SharePreferenceUtil.getInstance(applicationContext).setBoolData("isSetAlias", false);
        MyApplication.getConfig().setUserInfo(null);
        //清空cookie

        CookieSyncManager.createInstance(applicationContext);
        CookieManager cm = CookieManager.getInstance();
        cm.removeAllCookie();
        CookieSyncManager.getInstance().sync();

    }

    private void saveUserInfo(UserInfoBean bean, Context context) {

        // A null bean leaves every store unchanged and posts nothing.
        if (bean != null) {
            SharePreferenceUtil.getInstance(context).setData("username", bean.getUsername());
            SharePreferenceUtil.getInstance(context).setData("uid", bean.getUid() + "");
            SharePreferenceUtil.getInstance(context).setData("sessionid", bean.getSessionid());
            MyApplication.getConfig().setUserInfo(bean);
            //保存cookie
            CookieSyncManager.createInstance(context);
            CookieManager cm = CookieManager.getInstance();
            // For sessionid abc and uid 42, the cookie is SESSIONID=abc;UID=42.
            String cookie = "SESSIONID=" + bean.getSessionid() + ";UID=" + bean.getUid();
            // Extra domains come from a JSON array stored in preferences; a null list skips this
            // loop.
            List<String> cookielist = JSONObject.parseArray(SharePreferenceUtil.getInstance(context).getData("cookielist"), String.class);
            if (cookielist != null)
            for (String domain : cookielist) {
                cm.setCookie(domain, cookie);
            }

            // The session cookie is also set on a fixed set of hosts, whatever the stored list
            // holds; the last host gets a domain-only value instead.
            cm.setCookie(".portal-one.example", cookie);

            cm.setCookie("http://192.168.8.101/", cookie);
            cm.setCookie("http://203.0.113.10/", cookie);

            cm.setCookie("http://203.0.113.11/", cookie);
            cm.setCookie("http://192.168.39.214/", cookie);
            cm.setCookie(".shop-two.example/", cookie);
            cm.setCookie(".wallet-three.example/", cookie);
            cm.setCookie(".finance-four.example", "domain=.finance-four.example");
            CookieSyncManager.getInstance().sync();
            // Login amounts and texts are copied into static ConfigUtil fields.
            ConfigUtil.Login_Lqb_money = bean.getLqd_money();
            ConfigUtil.Login_Lqb_Text = bean.getLqd_text();
            ConfigUtil.Login_Fzb_money = bean.getFzd_money();
            ConfigUtil.Login_Fzb_Text = bean.getFzd_text();
            addUserList(bean, context);
            MyApplication.app.setAlias();

            // Posted for every non-null save, including LoginNoRefreshUIEvent.
            EventBus.getDefault().post(new FragmentRefreshEvent(0));
        }
    }

    /**
     * 保存用户名和真实姓名
     */
    private void addUserList(UserInfoBean bean, Context context) {
        // Kept under keys separate from username, so clearLoginStatus does not erase them.
        SharePreferenceUtil.getInstance(context).setData("Uname", bean.getUsername());
        SharePreferenceUtil.getInstance(context).setData("Rname", bean.getRealname());

    }

    /**
     * 处理scheme过来的事件
     */
    private void schemeEventHandler(SchemEvent event) {
        String url = event.getUrl();
        // Only exact matches of the two scheme strings act; any other URL is ignored. The logout
        // branch wraps the context in a new LogoutEvent so it reuses logOut.
        if (url.equals("rrcjapp://app.launch/login/onlyshequ")) {
            Intent intent = new Intent(event.getContext(), LoginActivity.class);
            event.getContext().startActivity(intent);
        } else if (url.equals("rrcjapp://app.launch/outlogin/onlyshequ")) {
            logOut(new LogoutEvent(event.getContext()));
        }
    }

}
