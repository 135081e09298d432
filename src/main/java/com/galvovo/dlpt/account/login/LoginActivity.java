/*
 * Runs SMS-code login. The user types a phone number, requests a code, types it in, and logs in.
 * sendCode checks the number, disables the send button and calls getVerifyCode. Success starts a
 * 60-second countdown that relabels the button every second and re-enables it at the end; failure
 * re-enables it at once. Two text watchers enable login only when the phone field holds 11
 * characters and the code field holds 6. login posts both values, then on success parses the user
 * info, posts two LoginEvents on EventBus and closes. The agreement text carries a clickable span
 * that opens the "protocol" URL in a web view.
 */
package com.galvovo.dlpt.account.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvovo.dlpt.http.api.HttpApi;
import com.galvovo.dlpt.http.requestbean.GetVerifyCodeRequestBean;
import com.galvovo.dlpt.http.requestbean.LoginRequestBean;
import com.galvovo.dlpt.utils.MyTextWatcher;
import com.galvovo.framework.http.interfaces.HttpResultInterface;
import com.galvovo.framework.http.okhttp.HttpError;
import com.galvovo.mcc.R;
import com.galvovo.mcc.component.MyBaseActivity;
import com.galvovo.mcc.events.LoginEvent;
import com.galvovo.mcc.repository.http.entity.user.UserInfoBean;
import com.galvovo.mcc.ucenter.activities.LoanWebViewActivity;
import com.galvovo.mcc.util.SharePreferenceUtil;
import com.galvovo.mcc.util.um.UMCountUtil;
import com.galvovo.sdk.component.interfaces.NoDoubleClickListener;
import com.galvovo.sdk.component.ui.ClearEditText;
import com.galvovo.utils.ConvertUtil;
import com.galvovo.utils.StringUtil;
import com.galvovo.utils.SystemBarTintAdjustManager;

import de.greenrobot.event.EventBus;

public class LoginActivity extends MyBaseActivity {


    private TextView tv_send_code,login_agreement;
    private View paddingView;
    private TextView login;
    private ClearEditText phone;
    private EditText verify_code;
    private ImageView back;
    /**
     * A Context despite its name. It is set in onCreate and used for the code and login requests
     * and for preference reads.
     */
    private Context mActivity;
    /**
     * Registered on the phone field in initView so that tapping its clear button logs an analytics
     * event.
     */
    private ClearEditText.isCLickDelete onCLickDelete = new ClearEditText.isCLickDelete() {
        @Override
        public void onClickDelete() {
            UMCountUtil.instance().onClick("login_phone_delete_click","点击删除手机号按钮");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SystemBarTintAdjustManager
                .getInstance()
                .setActivity(this)
                .setStatusBar(R.color.transparent,true,null,false);
        super.onCreate(savedInstanceState);
        mActivity = this;//上下文

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dlpt_login);
        paddingView = findViewById(R.id.paddingView);
        tv_send_code = (TextView) findViewById(R.id.tv_send_code);
        login_agreement = (TextView) findViewById(R.id.login_agreement);
        login = (TextView) findViewById(R.id.login);
        phone = (ClearEditText) findViewById(R.id.phone);
        phone.setIsCLickDelete(onCLickDelete);
        verify_code = (EditText) findViewById(R.id.verify_code);
        back = (ImageView) findViewById(R.id.back);
    }

    private void sendCode(){
        // Blank input is checked before format, so each case gets its own toast and no request is
        // sent for either.
        if(StringUtil.isBlank(phone.getText().toString())) {
            showToast("手机号码不能为空");
            return;
        }
        if(!StringUtil.isMobileNO(phone.getText().toString())){
            showToast("请输入正确的手机号码");
            return;
        }
        // The button is disabled while the request is pending so repeat taps can't send more
        // codes. Each callback decides when it becomes clickable again.
        tv_send_code.setText("正在发送");
        tv_send_code.setEnabled(false);//不可点击
        GetVerifyCodeRequestBean bean = new GetVerifyCodeRequestBean();
        bean.setMobile(phone.getText().toString());
        HttpApi.user().getVerifyCode(mActivity,bean,new HttpResultInterface(){

            @Override
            public void onSuccess(String result) {
                // The button stays disabled through the countdown; onFinish re-enables it.
                countDownTimer.start();
                verify_code.requestFocus();
            }

            @Override
            public void onFailed(HttpError error) {
                showToast(error.getErrMessage());
                tv_send_code.setText("重新发送");
                tv_send_code.setEnabled(true);
            }
        });
    }

    @Override
    public void initLisenter() {

        phone.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This event is logged on every text change of the phone field, not only when
                // focus arrives.
                UMCountUtil.instance().onClick("login_phone_focus","获取手机号输入框焦点");
                // Emptying the phone field disables login.
                if (phone.getText().length() > 0) {
                    // Only lengths are checked here; the number's format is checked only in
                    // sendCode. For example, an 11-character phone with a 5-character code keeps
                    // login disabled, and typing the sixth code character enables it.
                    if(phone.getText().length() == 11 && verify_code.getText().length() == 6){
                        login.setEnabled(true);
                    }else{
                        login.setEnabled(false);
                    }

                } else {
                    login.setEnabled(false);
                }
            }
        });
        verify_code.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                UMCountUtil.instance().onClick("login_code_focus","获取验证码输入框焦点");
                // This mirrors the phone watcher so that an edit to either field re-evaluates the
                // same rule.
                if(phone.getText().length() == 11 && verify_code.getText().length() == 6){
                    login.setEnabled(true);
                }else{
                    login.setEnabled(false);
                }
            }
        });
        tv_send_code.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                UMCountUtil.instance().onClick("login_code_send_click","点击发送验证码按钮");
                sendCode();
            }
        });
        back.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        login.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                UMCountUtil.instance().onClick("login_click","点击登录按钮");
                login();
            }
        });
        // The span covers the layout text from index 13 to its end, so only that tail is
        // clickable. Agreement text shorter than 13 characters makes setSpan throw, and changing
        // its wording means moving this offset.
        SpannableString spanableInfo = new SpannableString(login_agreement.getText());
        login_agreement.setHighlightColor(getResources().getColor(android.R.color.transparent)); //设置点击后的颜色为透明　
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the clickable part in theme green with an underline.
                int color = getResources().getColor(R.color.theme_green);
                ds.setColor(color);
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View widget) {
                UMCountUtil.instance().onClick("login_agreement_click","点击用户服务协议");
                Intent intent = new Intent(activity, LoanWebViewActivity.class);
                // The agreement URL is read from preferences under "protocol" at click time.
                String url = SharePreferenceUtil.getInstance(mActivity).getData("protocol");
                intent.putExtra("url",url);
                startActivity(intent);
            }
        }, 13, spanableInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //要让点击事件有效必须设置下面这句代码
        login_agreement.setText(spanableInfo);
        login_agreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void login() {
        LoginRequestBean bean = new LoginRequestBean();
        bean.setMobile(phone.getText().toString());
        bean.setSms_code(verify_code.getText().toString());
        HttpApi.user().userLogin(mActivity,bean,new HttpResultInterface(){
            @Override
            public void onSuccess(String result) {
                showToast("登录成功");
                // The parsed user info gets its username from the phone field, overwriting
                // whatever the response carried.
                UserInfoBean userInfo = ConvertUtil.toObject(result, UserInfoBean.class);
                userInfo.setUsername(phone.getText().toString());
                // Two different LoginEvent types are posted: this one carries the application
                // context and user info, and the next carries only "1". Subscribers of either type
                // are notified before the screen closes.
                EventBus.getDefault().post(new LoginEvent(getApplicationContext(), userInfo));
                EventBus.getDefault().post(new com.galvovo.dlpt.events.LoginEvent("1"));
                finish();
            }

            @Override
            public void onFailed(HttpError error) {
                showToast(error.getErrMessage());
            }
        });
    }

    /**
     * The timer runs for 60 seconds and ticks once a second. It is built with the activity but
     * started only after a successful code request.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 59,400 ms left shows "59秒 ".
            tv_send_code.setText(millisUntilFinished / 1000 + "秒 ");
        }

        @Override
        public void onFinish() {
            // Besides re-enabling the button, onFinish sets its color to theme green and relabels
            // it for another request.
            tv_send_code.setTextColor(getResources().getColor(R.color.theme_green));
            tv_send_code.setEnabled(true);
            tv_send_code.setText("重新发送");
        }
    };
    @Override
    protected void onDestroy() {
        // Cancelling stops any running countdown so that no tick or finish touches views after the
        // activity is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void handleMEssage(Message message) {

    }

    /**
     * Left empty; the status bar is set up directly in onCreate before super.onCreate.
     */
    @Override
    protected void initStatusView() {

    }
}
