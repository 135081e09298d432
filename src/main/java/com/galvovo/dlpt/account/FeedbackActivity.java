/*
 * Collects free-text feedback and sends it to the user API. initView looks up the input, the
 * character counter and the commit button. initLisenter then wires them, so it depends on initView
 * having run first. A text watcher keeps the counter in step with the input and allows commit only
 * while there is text. Commit posts the content through HttpApi.user().feedback; success thanks
 * the user and closes the screen, and failure shows the server's message.
 */
package com.galvovo.dlpt.account;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galvovo.dlpt.http.api.HttpApi;
import com.galvovo.dlpt.http.requestbean.FeedbackBean;
import com.galvovo.dlpt.utils.MyTextWatcher;
import com.galvovo.framework.http.interfaces.HttpResultInterface;
import com.galvovo.framework.http.okhttp.HttpError;
import com.galvovo.mcc.R;
import com.galvovo.mcc.component.MyBaseActivity;
import com.galvovo.mcc.ui.title.TitleView;
import com.galvovo.sdk.component.interfaces.NoDoubleClickListener;
import com.galvovo.utils.SystemBarTintAdjustManager;

/**
 * 意见反馈
 */
public class FeedbackActivity extends MyBaseActivity {
    private EditText input_feedback;
    private TextView number;
    private TextView commit;
    /**
     * Assigned in onCreate after super, and passed as the request context in feedback().
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;//上下文
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        SystemBarTintAdjustManager
                .getInstance()
                .setActivity(this)
                .setStatusBar(R.color.theme_color, true);
        setContentView(R.layout.activity_dlpt_feedback);
        input_feedback = (EditText) this.findViewById(R.id.input_feedback);
        number = (TextView) this.findViewById(R.id.number);
        commit = (TextView) this.findViewById(R.id.commit);
        titleView = (TitleView) findViewById(R.id.title);
        titleView.setWhiteTitle("问题反馈");
        titleView.setLeftImageButton(R.drawable.icon_back_white);

    }

    @Override
    public void initLisenter() {
        titleView.showLeftButton(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        input_feedback.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the text resets the counter and disables commit, so empty feedback
                // can't be sent from the button.
                if (s.length() == 0) {
                    number.setText("0");
                    commit.setEnabled(false);
                } else {
                    // The counter shows the current length. For example, typing "abc" shows "3"
                    // and enables commit.
                    number.setText(input_feedback.getText().length() + "");
                    commit.setEnabled(true);
                }
            }
        });
        commit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                feedback();
            }
        });
    }

    public void feedback(){
        FeedbackBean bean = new FeedbackBean();
        bean.setContent(input_feedback.getText().toString());
        // The request completes asynchronously, and exactly one of the two callbacks below handles
        // the outcome.
        HttpApi.user().feedback(mContext,bean,new HttpResultInterface(){

            @Override
            public void onSuccess(String result) {
                showToast("感谢您的反馈");
                finish();
            }

            @Override
            public void onFailed(HttpError error) {
                // The activity stays open with the typed text intact, so the user can press commit
                // again.
                showToast(error.getErrMessage());
            }
        });
    }

    /**
     * Left empty: this screen loads nothing up front and handles no messages.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void handleMEssage(Message message) {

    }
}
