/*
 * Launch-routing activity that sends each incoming intent elsewhere and then closes itself.
 * initView first saves an http(s) "url" extra in preferences and passes any data URI or "jumpUri"
 * extra to SchemeTool. It then picks a path from the action. When the activity is not the task
 * root, launcher and VIEW intents just finish, and a null action opens the saved URL in
 * LoanWebViewActivity and clears it. In every other case, it sets the config URL and starts
 * SplashActivity. onClick sets the server address fields and starts the splash screen.
 */
package com.galvovo.mcc.component;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galvovo.mcc.R;
import com.galvovo.mcc.repository.http.HttpUrl;
import com.galvovo.mcc.ucenter.activities.LoanWebViewActivity;
import com.galvovo.dlpt.utils.ConfigUtil;
import com.galvovo.mcc.util.SchemeTool;
import com.galvovo.mcc.util.SharePreferenceUtil;
import com.galvovo.utils.LogUtil;
import com.galvovo.utils.StringUtil;
import com.galvovo.utils.ToastUtil;

public class SelectURLActivity extends MyBaseActivity implements View.OnClickListener {
    TextView layout_online;
    TextView layout_114;
    TextView tv_git;
    EditText et_git;


    @Override
    public void initView(Bundle savedInstanceState) {
        // Only a web page is kept, as SchemeTool opens only http(s) links in the web view.
        if (!StringUtil.isBlank(getIntent().getStringExtra("url"))
                && getIntent().getStringExtra("url").matches("(?i)https?://.+")) {
            // Saved under the key that the null-action branch below reads back.
            SharePreferenceUtil.getInstance(context).setData("KEY_XGPUSH_URL", getIntent().getStringExtra("url"));
        }


        // Runs before the task check, so links are handled even when this activity then simply
        // finishes.
        startFromScheme(getIntent());
        Intent mainintent = getIntent();
        String action = mainintent.getAction();
        // isTaskRoot is false when this activity was started on top of an existing task, e.g. a
        // launcher tap while the app is already running; it then finishes so the existing screens
        // show again.
        if (mainintent.hasCategory(Intent.CATEGORY_LAUNCHER)
                && Intent.ACTION_MAIN.equals(action) && !isTaskRoot()) {
            finish();
        } else if (Intent.ACTION_VIEW.equals(action) && !isTaskRoot()) {
            finish();
        } else if (action == null && !isTaskRoot()) {
            // Opens the saved page, then clears the key whether it was set or not, so one saved
            // link is opened at most once.
            if (!StringUtil.isBlank(SharePreferenceUtil.getInstance(context).getData("KEY_XGPUSH_URL"))) {
                Intent toWebview = new Intent(this, LoanWebViewActivity.class);
                toWebview.putExtra("title", "");
                toWebview.putExtra("url", SharePreferenceUtil.getInstance(this).getData("KEY_XGPUSH_URL"));
                startActivity(toWebview);
            }
            SharePreferenceUtil.getInstance(context).setData("KEY_XGPUSH_URL", "");
            finish();
        } else {
            // Reached when this activity is the task root or the intent matches no branch above;
            // startup continues in the splash screen.
            canAdd = false;
            ConfigUtil.CUR_SERVICE_CONFIG_URL = "https://api.lender.example/credit/web/credit-app/config";
            Intent splashIntent = new Intent(this, SplashActivity.class);
            startActivity(splashIntent);
            finish();
        }

    }

    @Override
    public void initLisenter() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void handleMEssage(Message msg) {

    }

    @Override
    public void onClick(View view) {
        Intent splashIntent;
        switch (view.getId()) {
            case R.id.layout_114:
                HttpUrl.ONLIN_BASE = "http://172.16.7.138:8003";
                splashIntent = new Intent(this, SplashActivity.class);
                startActivity(splashIntent);
                break;
            case R.id.layout_online:
                HttpUrl.ONLIN_BASE = "https://service.lender.example/api/web";
                splashIntent = new Intent(this, SplashActivity.class);
                startActivity(splashIntent);
                break;
            case R.id.tv_git:
                String domain = et_git.getText().toString().trim();
                // An empty entry shows a toast and returns before finish, so the screen stays open
                // for another try.
                if (TextUtils.isEmpty(domain)) {
                    ToastUtil.showToast(this, "请填入地址");
                    return;
                }
                SharePreferenceUtil.getInstance(this).setData("domainset", domain);
                // String.replace swaps each occurrence of "api" in the template for the entered
                // domain.
                ConfigUtil.CUR_SERVICE_CONFIG_URL = "http://api.lender.example/credit/web/credit-app/config".replace("api", domain);
                HttpUrl.CURRENTHOST = domain;
                splashIntent = new Intent(this, SplashActivity.class);
                startActivity(splashIntent);
                break;
        }
        // Every id reaches this line, including ones the switch does not match, so the screen
        // closes after any click except an empty domain entry.
        finish();
    }

    /**
     * Only one source is used: a data URI goes to SchemeTool.scheme; otherwise a non-null
     * "jumpUri" extra is parsed and passed to schemeWithNoReport. With neither, nothing happens.
     */
    private void startFromScheme(Intent intent) {
        if (intent != null) {
            Uri uri = intent.getData();

            if (uri != null) {
                LogUtil.Log("====", "短信拉起");

                SchemeTool.scheme(uri);//短信拉起，单独处理scheme进行上报
            } else {
                String url = intent.getStringExtra("jumpUri");
                if (url != null) {
                    LogUtil.Log("====", "jumpUri=" + url);

                    SchemeTool.schemeWithNoReport(Uri.parse(url));
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // For an intent delivered to the running instance, only the scheme handling runs again,
        // not the routing in initView.
        super.onNewIntent(intent);
        setIntent(intent);
        // 注意这里可不要忘记覆盖更新咱们的Intent哦,不然下次再来获取的还是第一次的Intent哦
        startFromScheme(intent);
    }

    @Override
    protected void doSomeJump() {

    }

}
