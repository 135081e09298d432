/*
 * Splash screen that waits, may show a stored launch image with a countdown, and then opens
 * GuideActivity or MainActivity. All timing runs through the activity handler. initView posts
 * ChangeNotice after 2 seconds, setSplashImg then starts the GoToNext countdown, and each GoToNext
 * message either schedules itself again a second later or moves on. Tapping the image opens a web
 * link stored in preferences, and tapping the skip text jumps ahead; both first remove the pending
 * countdown message. Back presses are ignored.
 */
package com.galvovo.mcc.component;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvovo.mcc.MainActivity;
import com.galvovo.mcc.R;
import com.galvovo.mcc.ucenter.activities.LoanWebViewActivity;
import com.galvovo.dlpt.utils.ConfigUtil;
import com.galvovo.mcc.util.SharePreferenceUtil;
import com.galvovo.mcc.util.Tool;
import com.galvovo.sdk.component.interfaces.NoDoubleClickListener;
import com.galvovo.utils.SystemBarTintAdjustManager;

import java.io.File;

public class SplashActivity extends MyBaseActivity  {
    private ImageView splashImage;
    private TextView tv_passAd;
    private LinearLayout ll_first_release;
    private View paddingView;
    /**
     * Message codes handled in handleMEssage.
     */
    private static final int GoToNext = 1;
    private static final int ChangeNotice = 2;
    /**
     * Seconds left on the countdown; set to 3 in setSplashImg and lowered by one with each
     * GoToNext message.
     */
    private long time = 0;
    private int showLanchImg;
    private RelativeLayout rl_splashAd;

    @Override
    public void initView(Bundle savedInstanceState) {
        canAdd = false;
        SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.transparent, true, null, false);
        setContentView(R.layout.activity_splash);
        // The release badge is shown only when the app channel equals the one literal; when
        // needFirstRelease is false, the view is never looked up.
        if (ConfigUtil.needFirstRelease) {
            ll_first_release = (LinearLayout) findViewById(R.id.ll_first_release);

            if ("card-baidu".equals(MyApplication.getAppChannel(this))) {
                ll_first_release.setVisibility(View.VISIBLE);
            } else {
                ll_first_release.setVisibility(View.GONE);
            }
        }

        getHandler().sendEmptyMessageDelayed(ChangeNotice, 2000);
    }


    private void setSplashImg() {
        splashImage = (ImageView) findViewById(R.id.splash_img);
        rl_splashAd = (RelativeLayout) findViewById(R.id.rl_splashAd);
        paddingView = findViewById(R.id.paddingView);
        tv_passAd = (TextView) findViewById(R.id.tv_passAd);
        String imageName = MyApplication.app.imgPath + "/splash.9.png";
        File splashImageFile = new File(imageName);
        showLanchImg = SharePreferenceUtil.getInstance(this).getIntData("is_show_ad", 0);
        // The image shows only on a later launch, with the "is_show_ad" preference equal to 1 and
        // the file present; otherwise the same countdown still runs with no image.
        if (!MyApplication.app.isFirstIn() && showLanchImg == 1 && splashImageFile.exists()) {
            showSplashImage(imageName);
        }
        time = 3;
        // With time 3, messages run at 0, 1, 2 and 3 seconds: the first three show 3, 2 and 1 on
        // the skip text, and the fourth, seeing 0, calls goToNext. The app therefore moves on
        // about 3 s after this step and 5 s after initView.
        getHandler().sendEmptyMessage(GoToNext);
    }

    private void showSplashImage(String imgPath) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat and later, the padding view takes the status bar height, so the content
            // below it starts under the transparent bar set in initView.
            RelativeLayout.LayoutParams paddingViewLayoutParams = (RelativeLayout.LayoutParams) paddingView.getLayoutParams();
            paddingViewLayoutParams.height = Tool.getStatusBarHeight(activity);
            paddingView.setLayoutParams(paddingViewLayoutParams);
        }
        rl_splashAd.setVisibility(View.VISIBLE);
        Bitmap bm = BitmapFactory.decodeFile(imgPath);
        splashImage.setImageBitmap(bm);
        splashImage.setVisibility(View.VISIBLE);
        splashImage.setAnimation(AnimationUtils.loadAnimation(this, R.anim.notice_pop_in));
        splashImage.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The pending countdown message is removed so that goToNext does not also run
                // after the web page opens.
                if (getHandler().hasMessages(GoToNext)) {
                    getHandler().removeMessages(GoToNext);
                }
                Intent intent = new Intent(SplashActivity.this, LoanWebViewActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("url", SharePreferenceUtil.getInstance(SplashActivity.this).getData("KEY_NOTICE_ACTION_URL"));
                intent.putExtra("JumpToHome", "1");
                startActivity(intent);
                finish();
            }
        });

        tv_passAd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (getHandler().hasMessages(GoToNext)) {
                    getHandler().removeMessages(GoToNext);
                }
                goToNext();
            }
        });
    }

    private void goToNext() {
        Intent i = null;
        // A first launch goes to the guide; otherwise MainActivity starts with CLEAR_TOP, which
        // removes activities above an existing MainActivity in its task.
        if (MyApplication.app.isFirstIn()) {
            i = new Intent(SplashActivity.this, GuideActivity.class);
            startActivity(i);
            finish();
        } else {
            i = new Intent(SplashActivity.this, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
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
        switch (msg.what) {
            case GoToNext:
                if (time != 0) {
                    getHandler().sendEmptyMessageDelayed(GoToNext, 1000);
                    tv_passAd.setText("跳过" + time);
                    time -= 1;
                } else {
                    goToNext();
                }
                break;
            case ChangeNotice:
                setSplashImg();
                break;
        }
    }


    /**
     * Left empty, so the back key does nothing during the splash and the countdown keeps running.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void doSomeJump() {

    }


    @Override
    protected void initStatusView() {

    }


}
