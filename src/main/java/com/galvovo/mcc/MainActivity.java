/*
 * Main screen with three bottom tabs (lend, loan, account); checking a tab button swaps a fragment
 * into the container through FragmentFactory, and currentStatus makes repeat requests for the
 * shown tab do nothing. EventBus messages also drive the screen: a login result opens the account
 * tab, RefreshUIEvent codes switch tabs and are passed on as FragmentRefreshEvent, and a
 * FragmentRefreshEvent carrying an update bean opens the update dialog. Each onResume requests a
 * server popup, re-attaches the tab listener that toLogin detaches, and consumes one-shot
 * shared-preference values: a config-reload flag, a pending update message and a push URL. The
 * EventBus registration made in initView is released in onDestroy.
 */
package com.galvovo.mcc;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.galvovo.dlpt.account.login.LoginActivity;
import com.galvovo.dlpt.events.LoginEvent;
import com.galvovo.framework.http.interfaces.HttpResultInterface;
import com.galvovo.framework.http.okhttp.HttpError;
import com.galvovo.mcc.component.MyApplication;
import com.galvovo.mcc.component.MyBaseActivity;
import com.galvovo.mcc.events.BenefitEvent;
import com.galvovo.mcc.events.ChangeTabMainEvent;
import com.galvovo.mcc.events.FragmentRefreshEvent;
import com.galvovo.mcc.events.MainPopImageEvent;
import com.galvovo.mcc.events.RefreshUIEvent;
import com.galvovo.mcc.events.UIBaseEvent;
import com.galvovo.mcc.repository.http.HttpApi;
import com.galvovo.mcc.repository.http.entity.app.TabBarListResponseBean;
import com.galvovo.mcc.repository.http.entity.app.UpdateBean;
import com.galvovo.mcc.repository.http.entity.notice.MainActionResponseBean;
import com.galvovo.mcc.repository.http.entity.notice.NoticePopListResponseBean;
import com.galvovo.mcc.repository.http.entity.notice.RedPackageBean;
import com.galvovo.mcc.repository.http.param.BaseRequestBean;
import com.galvovo.mcc.ucenter.activities.LoanWebViewActivity;
import com.galvovo.mcc.ucenter.view.UpdateView;
import com.galvovo.mcc.ui.MyRadioButton;
import com.galvovo.mcc.ui.keyboard.KeyboardLinearLayout;
import com.galvovo.mcc.ui.popwindow.PopupWindowManager;
import com.galvovo.mcc.util.Constant;
import com.galvovo.mcc.util.SchemeTool;
import com.galvovo.mcc.util.SharePreferenceUtil;
import com.galvovo.mcc.util.um.UMCountUtil;
import com.galvovo.sdk.component.ui.dailog.OnDialogClickEvent;
import com.galvovo.utils.ConvertUtil;
import com.galvovo.utils.StringUtil;
import com.galvovo.utils.SystemBarTintAdjustManager;
import com.galvovo.utils.ViewUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import de.greenrobot.event.EventBus;

/**
 * @Description 应用主界面
 */
public class MainActivity extends MyBaseActivity {

    /**
     * Fragment host; the keyboard listener gives it zero height and weight 1 while the soft
     * keyboard is up.
     */
    FrameLayout container;

    /**
     * Divider that is hidden and shown together with the tab bar.
     */
    View line;

    public RadioGroup radioGroup;

    private PopupWindowManager popupWindowManager;

    public static boolean isShowAuthEmergencyContact = false;

    private FragmentFactory.FragmentStatus savedStatus = FragmentFactory.FragmentStatus.None;

    /**
     * Tab last chosen through the listener; a RefreshUIEvent with code 0 switches back to it when
     * a different fragment is showing.
     */
    public FragmentFactory.FragmentStatus toTabIndex = FragmentFactory.FragmentStatus.None; //待后续跳转的index

    /**
     * Button of the last tab actually shown; toLogin checks it again when the account tab is
     * refused.
     */
    public int oldCheckId = R.id.rb_lend;

    KeyboardLinearLayout keyboardLayout;

    private NoticePopListResponseBean noticePopListResponseBean;

    private TabBarListResponseBean tabBarListResponseBean;

    boolean isFirstGetActionPop = true;

    private boolean isAlwaysShowRedDot = SharePreferenceUtil.getInstance(this).
            getBoolData("isAlwaysShowRedDot", false);

    public Drawable[] mdrawables;
    public MyRadioButton rb_loan;
    public MyRadioButton rb_lend;
    public MyRadioButton rb_account;

    @Override
    public void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color
                .transparent, true);
        setContentView(R.layout.activity_main);
        keyboardLayout = (KeyboardLinearLayout) findViewById(R.id.keyboardLayout);
        container = (FrameLayout) findViewById(R.id.container);
        line = findViewById(R.id.line);
        radioGroup = (RadioGroup) findViewById(R.id.group);
        ((RadioButton) findViewById(getCheckIdByStatus(FragmentFactory.FragmentStatus.Lend)))
                .setChecked(true);
        changeTab(FragmentFactory.FragmentStatus.Lend);
        initTabList();

        //加载配置
        MyApplication.app.loadConfig();

    }

    /**
     * ColorStateList uses the first state set that matches, so pressed, focused or checked give
     * the pressed colour, and anything else falls to the window-focused or empty sets, which give
     * normal. For example, a checked tab in a focused window matches states[2] before states[4],
     * so it is drawn in the pressed colour.
     */
    private ColorStateList createColorStateList(int normal, int pressed) {
        int[] colors = new int[]{pressed, pressed, pressed, pressed, normal, normal};
        int[][] states = new int[6][];
        states[0] = new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled};
        states[1] = new int[]{android.R.attr.state_enabled, android.R.attr.state_focused};
        states[2] = new int[]{android.R.attr.state_checked};
        states[3] = new int[]{android.R.attr.state_focused};
        states[4] = new int[]{android.R.attr.state_window_focused};
        states[5] = new int[]{};
        return new ColorStateList(states, colors);
    }

    // 动态生成不同状态下的Drawable
    private StateListDrawable addStateDrawable(Context context, Drawable normal, Drawable
            pressed, Drawable focus) {
        StateListDrawable sd = new StateListDrawable();
        sd.addState(new int[]{android.R.attr.state_checked}, focus);
        sd.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused}, focus);
        sd.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled},
                pressed);
        sd.addState(new int[]{android.R.attr.state_focused}, focus);
        sd.addState(new int[]{android.R.attr.state_pressed}, pressed);
        sd.addState(new int[]{android.R.attr.state_enabled}, normal);
        sd.addState(new int[]{}, normal);
        return sd;
    }

    /**
     * Binds the three tab fields and gives each one grey text normally and theme green when
     * pressed, focused or checked.
     */
    private void initTabList() {
        rb_loan = (MyRadioButton) findViewById(R.id.rb_loan);
        rb_lend = (MyRadioButton) findViewById(R.id.rb_lend);
        rb_account = (MyRadioButton) findViewById(R.id.rb_account);
        int normalColor = Color.parseColor("#cccccc");
        int pressedColor = getResources().getColor(R.color.theme_green);
        rb_account.setTextColor(createColorStateList(normalColor, pressedColor));
        rb_loan.setTextColor(createColorStateList(normalColor, pressedColor));
        rb_lend.setTextColor(createColorStateList(normalColor, pressedColor));
    }

    /**
     * The dialog opens only when compareAppVersion(installed, new) is true and has_upgrade is 1.
     * For a forced upgrade (is_force_upgrade 1) the cancel text is null, and a failed download
     * finishes this activity.
     */
    private void updateVersion(final UpdateBean bean) {

        if (StringUtil.compareAppVersion(ViewUtil.getAppVersion(this), bean.getNew_version()) &&
                bean.getHas_upgrade() == 1) {

            String cancelText;

            if (bean.getIs_force_upgrade() == 1) {
                cancelText = null;
            } else {
                cancelText = "取消";
            }
            // The flag is raised before the dialog opens and lowered on cancel, on download
            // failure and on download completion.
            Constant.IS_SHOW_UODATE_DAILOG = true;
            ViewUtil.showAlertDialog(this, 0, "更新提示",
                    "文件大小：" + bean.getArd_size() +
                            '\r' + '\n' + Html.fromHtml(bean.getNew_features()), cancelText, "更新", new OnDialogClickEvent() {
                        @Override
                        public void onConfirm() {
                            UpdateView updateView = new UpdateView(MainActivity.this);
                            updateView.setUpdateListener(new UpdateView.UpdateListener() {
                                @Override
                                public void onUpdateFailed() {
                                    Constant.IS_SHOW_UODATE_DAILOG = false;
                                    // A failed forced upgrade closes the main screen instead of
                                    // leaving the old version usable.
                                    if (bean.getIs_force_upgrade() == 1) {
                                        showToast("更新失败，请重新尝试");
                                        finish();
                                    } else {
                                        showToast("更新失败");
                                    }
                                }

                                @Override
                                public void onUpdateComplete() {
                                    showToast("已更新完成");
                                    Constant.IS_SHOW_UODATE_DAILOG = false;
                                }
                            });
                            // The APK is downloaded from ard_url under the fixed file name
                            // kdkj.apk.
                            updateView.downloadNewVersionApk(bean.getArd_url(), "kdkj" + ".apk");
                        }

                        @Override
                        public void onCancel() {
                            Constant.IS_SHOW_UODATE_DAILOG = false;
                        }
                    });
        }
    }

    @Override
    public void initLisenter() {

        keyboardLayout.setOnkbdStateListener(new KeyboardLinearLayout.onKybdsChangeListener() {

            @Override
            public void onSoftKeyboardShown(boolean isShowing, int softKeybardHeight) {

            }

            @Override
            public void onKeyBoardStateChange(int state) {
                // -3: 键盘弹出，-2: 键盘收起
                if (KeyboardLinearLayout.KEYBOARD_STATE_SHOW == state) {
                    LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams
                            (LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    llp.weight = 1.0f;
                    container.setLayoutParams(llp);
                    radioGroup.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                } else if (KeyboardLinearLayout.KEYBOARD_STATE_HIDE == state) {
                    radioGroup.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                }
            }

        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lets later getIntent calls see the newest intent instead of the one that first started
        // the activity.
        setIntent(intent);
    }

    @Override
    protected void initStatusView() {
    }

    /**
     * Each case logs an analytics click, records toTabIndex, switches the fragment and updates
     * oldCheckId. The account tab needs a login first; without one, toLogin runs and toTabIndex
     * and oldCheckId keep their old values.
     */
    RadioGroup.OnCheckedChangeListener changeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {

            switch (checkedId) {
                case R.id.rb_lend:
                    UMCountUtil.instance().onClick("tab_recommend_click", "推荐");
                    toTabIndex = FragmentFactory.FragmentStatus.Lend;
                    changeTab(toTabIndex);
                    oldCheckId = R.id.rb_lend;
                    break;
                case R.id.rb_loan:
                    UMCountUtil.instance().onClick("tab_loan_list_click", "贷款列表");
                    toTabIndex = FragmentFactory.FragmentStatus.RentLend;
                    changeTab(toTabIndex);
                    oldCheckId = R.id.rb_loan;
                    break;
                case R.id.rb_account:
                    UMCountUtil.instance().onClick("tab_mine_click", "我的");
                    if (MyApplication.getConfig().getLoginStatus()) {
                        toTabIndex = FragmentFactory.FragmentStatus.Account;
                        changeTab(toTabIndex);
                        oldCheckId = R.id.rb_account;
                    } else {
                        toLogin();
                    }
                    break;
            }
        }
    };


    @Override
    protected void onResume() {
        super.onResume();

        getActionPop();
        // Attached here rather than in initView, and again on every resume, because toLogin
        // detaches it before opening the login screen.
        radioGroup.setOnCheckedChangeListener(changeListener);
        // One-shot flag: the RefreshUIEvent(0) reaches this activity's own UIBaseEvent handler,
        // which restores toTabIndex and posts FragmentRefreshEvent(0). The flag is then cleared so
        // this runs only once.
        if (SharePreferenceUtil.getInstance(this).getBoolData("loadconfig",
                false)) {
            EventBus.getDefault().post(new RefreshUIEvent(0));
            SharePreferenceUtil.getInstance(this).setBoolData("loadconfig", false);
        }

        /**
         * @func 更新版本
         */
        String update_msg = SharePreferenceUtil.getInstance(this).getData("update_msg");
        // A pending update is stored as serialized text, parsed into an UpdateBean, shown once,
        // then cleared.
        if (!StringUtil.isBlank(update_msg)) {
            UpdateBean bean = ConvertUtil.toObject(update_msg, UpdateBean.class);
            updateVersion(bean);
            SharePreferenceUtil.getInstance(this).setData("update_msg", null);
        }

        /**
         * @func 推送跳转
         */
        if (!StringUtil.isBlank(SharePreferenceUtil.getInstance(context).getData("KEY_XGPUSH_URL"))) {

            Intent intent = new Intent(this, LoanWebViewActivity.class);
            intent.putExtra("title", "");
            intent.putExtra("url", SharePreferenceUtil.getInstance(this).getData("KEY_XGPUSH_URL"));
            startActivity(intent);
            SharePreferenceUtil.getInstance(context).setData("KEY_XGPUSH_URL", "");
        }

        // The scheme check runs on the activity's handler 400 ms after each resume.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SchemeTool.isNeedJump(MainActivity.this);
            }
        }, 400);

    }

    private void toLogin() {
        // The listener is detached first so that re-checking the previous button does not run the
        // click logic again. It is restored in onResume or by a successful LoginEvent.
        radioGroup.setOnCheckedChangeListener(null);
        ((RadioButton) findViewById(oldCheckId)).setChecked(true);
        startActivity(new Intent(this, LoginActivity.class));
    }


    public void onEventMainThread(LoginEvent event) {
        // Only code "1" acts. The listener is re-attached before the account button is checked, so
        // the check also runs the account case, which updates toTabIndex and oldCheckId; its
        // changeTab is then a no-op because currentStatus is already Account.
        if ("1".equals(event.getCode())) {
            radioGroup.setOnCheckedChangeListener(changeListener);
            changeTab(FragmentFactory.FragmentStatus.Account);
            ((RadioButton) findViewById(getCheckIdByStatus(FragmentFactory.FragmentStatus.Account)))
                    .setChecked(true);
        }
    }

    public void onEventMainThread(FragmentRefreshEvent event) {
        // Only events that carry an update bean open the update dialog; events without one are
        // ignored here.
        if (event.getUpdateBean() != null) {
            updateVersion(event.getUpdateBean());
        }
    }



    /**
     * Fragment shown right now; it is written only by changeTab.
     */
    private FragmentFactory.FragmentStatus currentStatus = FragmentFactory.FragmentStatus.None;
    public void onEventMainThread(UIBaseEvent event) {

        // RefreshUIEvent code 0 restores toTabIndex, code 1 forces the lend tab, and code 2
        // changes no tab; each of the three then posts a FragmentRefreshEvent with the same code.
        // Any other code is ignored.
        if (event instanceof RefreshUIEvent) {

            int code = ((RefreshUIEvent) event).getType();

            ((RefreshUIEvent) event).getGotoLiftquota();
            if (code == 0) {
                // Example: toTabIndex RentLend while currentStatus is Lend switches to the loan
                // fragment and checks rb_loan.
                if (toTabIndex != currentStatus) {
                    changeTab(toTabIndex);
                    ((RadioButton) findViewById(getCheckIdByStatus(toTabIndex))).setChecked(true);
                }
                EventBus.getDefault().post(new FragmentRefreshEvent(code));
            } else if (code == 1) {
                changeTab(FragmentFactory.FragmentStatus.Lend);
                ((RadioButton) findViewById(getCheckIdByStatus(FragmentFactory.FragmentStatus
                        .Lend))).setChecked(true);
                EventBus.getDefault().post(new FragmentRefreshEvent(code));
            } else if (code == 2) {
                EventBus.getDefault().post(new FragmentRefreshEvent(code));
            }

        } else if (event instanceof ChangeTabMainEvent) {
            ((RadioButton) findViewById(getCheckIdByStatus(((ChangeTabMainEvent) event).getTab())))
                    .setChecked(true);
        }
    }



    /**
     * Account maps to rb_account, RentLend to rb_loan, and every other status to rb_lend.
     */
    public int getCheckIdByStatus(FragmentFactory.FragmentStatus status) {
        int id = R.id.rb_lend;
        switch (status) {
            case Account:
                id = R.id.rb_account;
                break;
            case Lend:
                id = R.id.rb_lend;
                break;
            case RentLend:
                id = R.id.rb_loan;
                break;
        }
        return id;
    }

    public void changeTab(final FragmentFactory.FragmentStatus status) {
        // Skips the fragment transaction when the requested tab is already shown.
        if (status != currentStatus) {
            FragmentFactory.changeFragment(getSupportFragmentManager(), status, R.id.container);
            currentStatus = status;
        }
    }

    @Override
    public void loadData() {

    }
    /**
     * Posts BenefitEvent type 2 before requesting the pop box. A parsed response with an item
     * posts BenefitEvent type 1 with that red package; a response that fails to parse, has no item
     * or fails altogether posts MainPopImageEvent type 1.
     */
    public void getActionPop() {
        EventBus.getDefault().post(new BenefitEvent(getApplicationContext(), 2));
        HttpApi.notice().getPopBox(this, new BaseRequestBean(), new HttpResultInterface() {
            @Override
            public void onSuccess(String result) {
                MainActionResponseBean mainActionResponseBean = ConvertUtil.toObject(result,
                        MainActionResponseBean.class);
                if(mainActionResponseBean!=null&&mainActionResponseBean.getItem()!=null) {
                    final RedPackageBean redPackageBean = mainActionResponseBean.getItem();
                    EventBus.getDefault().post(new BenefitEvent(getApplicationContext(), 1,
                            redPackageBean));
                } else {
                    EventBus.getDefault().post(new MainPopImageEvent(getApplicationContext(), 1));
                }
            }

            @Override
            public void onFailed(HttpError error) {
                EventBus.getDefault().post(new MainPopImageEvent(getApplicationContext(), 1));
            }
        });
    }





    @Override
    public void handleMEssage(Message msg) {

    }

    //再按一次退出程序
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open popup. Otherwise two presses within 2000 ms exit: since
        // exitTime starts at 0 the first press always shows the toast, a second press 1500 ms
        // later exits, and one 2500 ms later only shows the toast again.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent
                .ACTION_DOWN)) { // 按下返回键

            if (null != popupWindowManager && popupWindowManager.isPopupWindowShowing()) {
                popupWindowManager.clickDismissPopupWindow();
                return true;
            }

            if ((System.currentTimeMillis() - exitTime) > 2000) {
                showToast("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                // Analytics is told about the shutdown before System.exit ends the process.
                MobclickAgent.onKillProcess(this);
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void doSomeJump() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so EventBus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to UMShareAPI so its share or login flows receive their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
