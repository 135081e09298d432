/*
 * Sets up process-wide services at app start and exposes them through static members: push
 * messaging, crash reporting, preferences, configuration, the HTTP client, event routing, an image
 * directory, share keys, the loading view, and analytics tagged with the install channel. The
 * static app, baseHttp and configUtil fields are assigned in onCreate, so their getters return
 * null before it runs. Configuration is first loaded from a bundled asset and can later be
 * replaced from the server by loadConfig. Push alias registration runs through a main-thread
 * Handler and a result callback that retries on timeout and records success in preferences.
 */
package com.galvovo.mcc.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Configuration;
import com.galvovo.dlpt.account.login.LoginActivity;
import com.galvovo.dlpt.home.api.bean.ConfigBean;
import com.galvovo.dlpt.http.api.HttpApi;
import com.galvovo.dlpt.utils.ConfigUtil;
import com.galvovo.framework.http.interfaces.HttpResultInterface;
import com.galvovo.framework.http.okhttp.HttpError;
import com.galvovo.mcc.R;
import com.galvovo.mcc.events.BaseEvent;
import com.galvovo.mcc.events.EventController;
import com.galvovo.mcc.events.FragmentRefreshEvent;
import com.galvovo.mcc.events.LoginNoRefreshUIEvent;
import com.galvovo.mcc.repository.http.BaseHttp;
import com.galvovo.mcc.repository.http.entity.notice.NoticePopResponseBean;
import com.galvovo.mcc.repository.http.param.app.ConfigRequestBean;
import com.galvovo.mcc.repository.http.param.app.DeviceRepoetRequestBean;
import com.galvovo.mcc.repository.share_preference.SPApi;
import com.galvovo.mcc.util.Constant;
import com.galvovo.mcc.util.SharePreferenceUtil;
import com.galvovo.mcc.util.Tool;
import com.galvovo.mcc.util.file.FileUtil;
import com.galvovo.mcc.util.um.UMCountUtil;
import com.galvovo.sdk.component.BaseApplication;
import com.galvovo.utils.ConvertUtil;
import com.galvovo.utils.LogUtil;
import com.galvovo.utils.ViewUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.PlatformConfig;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Set;

public class MyApplication extends BaseApplication {
    /**
     * Assigned in onCreate after push, preference and crash setup; null until then.
     */
    public  static MyApplication app;

    private String TAG = "APplication";
    private static BaseHttp baseHttp;
    public String imgPath;
    /**
     * Asset file name that initNativeConfig reads as the starting configuration.
     */
    private static String NATIVE_CONFIG = "config.json";

    public static ConfigUtil configUtil = null;
    @Override
    public void onCreate() {
        super.onCreate();
        // 初始化极光消息推送
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        SPApi.config(this);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        app = this;
        // configUtil must exist before initNativeConfig loads into it and before the channel name
        // is stored at the end of onCreate.
        configUtil = new ConfigUtil(getApplicationContext());
        baseHttp = new BaseHttp(getApplicationContext());
        // EventBus finds onEventMainThread by its name. Registering here keeps this object
        // subscribed before initNativeConfig makes its first post.
        EventBus.getDefault().register(this);
        initFilePath();
        initNativeConfig();
        initUM();
        initLoadingView(getApplicationContext());
        // The channel comes from manifest meta-data and may also be MarketNotSet or null; the same
        // value tags analytics and is stored in configUtil.
        String MARKET_NAME = getAppChannel(this);
        MobclickAgent.startWithConfigure(new MobclickAgent.UMAnalyticsConfig(getApplicationContext(), "YOUR_UMENG_APP_KEY", MARKET_NAME));
        configUtil.setChannelName(MARKET_NAME);

        UMCountUtil.init(getApplicationContext());
        //获取进程名称
        String processName = ViewUtil.getCurProcessName(getApplicationContext());
        LogUtil.Log("","进程名称" + processName);
        // Only the process whose name equals this string initializes the database; any other
        // process of the app, or a null name, skips initDb.
        if(!"com.xybt.xjb".equals(processName)){
            LogUtil.Log("","只对com.xybt.xjb 做初始化工作 其他不做");
        }else {
            initDb();
        }
    }

    public void initDb() {
        // ActiveAndroid database named contacts_db at schema version 1. initDb must run before any
        // ActiveAndroid model is read or saved in this process.
        Configuration configuration = new Configuration.Builder(getApplicationContext())
                .setDatabaseName("contacts_db")
                .setDatabaseVersion(1)
                .create();
        ActiveAndroid.initialize(configuration);
    }

    public static String getAppCurrentTime(){
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. The
        // result is a four-digit year, month and day joined by hyphens, in the device's default
        // time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date());
    }

    private void initFilePath(){
        filesPath = getFilesDir().getAbsolutePath();
        // imgPath ends in a slash so file names can be appended directly. mkdir creates only this
        // last level, which is enough because getFilesDir returns an existing directory.
        imgPath = filesPath+"/img/";
        File f = new File(imgPath);
        if(!f.exists())f.mkdir();
    }

    private String filesPath;

    public static String getAPPName(Context context){
        return "极速钱包";
    }


    public static void initLoadingView(Context context){
        View v = LayoutInflater.from(context).inflate(R.layout.layout_loan_loading,null);
        // The layout is inflated with the application context and no parent, then handed to
        // ViewUtil as the loading view.
        ViewUtil.setLoadingView(context, v);
    }
    /**
     * Same as loadingContent with an empty message.
     */
    public static void loadingDefault(Activity context){
        ViewUtil.setLoadingView(context, null);
        ViewUtil.showLoading(context, "");
    }

    public static void loadingContent(Activity context,String content){
        ViewUtil.setLoadingView(context, null);
        ViewUtil.showLoading(context, content);
    }
    public static void hideLoading(){
        ViewUtil.hideLoading();
    }



    public void initUM(){
         PlatformConfig.setWeixin(Constant.WX_APP_KEY,Constant.WX_APP_SECRET);
         PlatformConfig.setQQZone(Constant.QQ_APP_ID,Constant.QQ_APP_KEY);
    }

    public void onEventMainThread(BaseEvent event) {
        // The application context is attached before dispatch, so EventController handlers get a
        // context that outlives any activity.
        event.setApplicationContext(getApplicationContext());
        EventController.getInstance().handleMessage(event);
    }

    public static BaseHttp getHttp(){
        // Null until onCreate has run.
        return baseHttp;
    }

    public static ConfigUtil getConfig(){
        return configUtil;
    }

    //判断是否是第一次登录
    public boolean isFirstIn(){
        // A missing key reads as 1, so a fresh install counts as a first run. GuideActivity writes
        // -1, and any value other than 1 returns false.
        int isFirst = SharePreferenceUtil.getInstance(getApplicationContext()).getIntData("FirstLogin",1);
        return isFirst==1?true:false;
    }

    private void initNativeConfig(){
        try {
            LogUtil.Log("initNativeConfig", "initNativeConfig start");
            InputStream is = getAssets().open(NATIVE_CONFIG);
            // available() is taken as the whole asset size and the asset is read in one call; the
            // bytes are then decoded as UTF-8 and parsed into a ConfigBean.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String result = new String(buffer, "utf-8");
            ConfigBean bean = ConvertUtil.toObject(result, ConfigBean.class);
            configUtil.initServiceConfig(bean);
            // The refresh event and the loadconfig flag follow only a successful load. Any
            // exception, such as a missing asset or bad JSON, is printed and leaves both
            // untouched.
            EventBus.getDefault().post(new FragmentRefreshEvent());
            SharePreferenceUtil.getInstance(getApplicationContext()).setBoolData("loadconfig", true);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void loadConfig() {
        ConfigRequestBean configRequestBean = new ConfigRequestBean();
        // The current app version is sent as the request's config version.
        configRequestBean.setConfigVersion(ViewUtil.getAppVersion(this));
        HttpApi.app().getConfig(null, configRequestBean, new HttpResultInterface() {
            @Override
            public void onSuccess(String result) {
                try {
                    LogUtil.Log("loadConfig", result);
                    ConfigBean bean = ConvertUtil.toObject(result, ConfigBean.class);
                    configUtil.initServiceConfig(bean);
                    // On success the server config replaces the bundled one, configUtil is marked
                    // complete and loadconfig is set. An exception while parsing skips the rest,
                    // including updateDeviceReport.
                    configUtil.setIsComplteConfig(true);
                    SharePreferenceUtil.getInstance(getApplicationContext()).setBoolData("loadconfig", true);
                    updateDeviceReport();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(HttpError error) {
                LogUtil.Log("loadConfig", error.getErrMessage());
                // On failure the config already loaded stays in place. updateDeviceReport still
                // runs, and LoginNoRefreshUIEvent is posted with the current user info, which may
                // be null.
                updateDeviceReport();
                EventBus.getDefault().post(new LoginNoRefreshUIEvent(getApplicationContext(),getConfig().getUserInfo()));//判断是否已经登录
            }
        });
    }

    private void setNoticeShared(NoticePopResponseBean.NoticePop pop) {
        String imgUrl = SharePreferenceUtil.getInstance(this).getData("KEY_NOTICE_IMG_URL");
        String imageName = app.imgPath+"/splash.9.png";
        File splashImageFile = new File(imageName);
        if (!TextUtils.equals(imgUrl, pop.getImg_url()) || !splashImageFile.exists()) {
            FileUtil.downloadFile(pop.getImg_url(), imageName, null);
            SharePreferenceUtil.getInstance(this).setData("KEY_NOTICE_IMG_URL", pop.getImg_url());
            SharePreferenceUtil.getInstance(this).setData("KEY_NOTICE_ACTION_URL", pop.getAction_url());
        }
    }

    /**
     * 组装设备信息上报参数
     */
    private void updateDeviceReport() {
        // Without a logged-in user there is no uid or username to fill in, so it returns before
        // building anything.
        if(configUtil.getUserInfo() == null)return;
        DeviceRepoetRequestBean deviceRepoetRequestBean = new DeviceRepoetRequestBean();
        deviceRepoetRequestBean.setDevice_id(ViewUtil.getDeviceId(this));
        deviceRepoetRequestBean.setInstalled_time(ViewUtil.getInstalledTime(this));
        deviceRepoetRequestBean.setIdentifyID(ViewUtil.getDeviceName());
        deviceRepoetRequestBean.setUid(configUtil.getUserInfo().getUid() + "");
        deviceRepoetRequestBean.setUsername(configUtil.getUserInfo().getUsername());
        deviceRepoetRequestBean.setNet_type(ViewUtil.getNetworkType(this));
    }

    public static void toLogin(Context context){
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    public static String getAppChannel(Context context) {
        String channelKey = "UMENG_CHANNEL";
        String channelName = null;
        if (context == null || TextUtils.isEmpty(channelKey)) {
            return null;
        }
        // MarketNotSet remains only when there is no meta-data bundle or the package lookup fails.
        // Bundle.getString returns null both when the key is absent and when the value is not a
        // String, such as a purely numeric channel stored as an integer.
        channelName = "MarketNotSet";

        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // GET_META_DATA is needed for metaData to be filled in.
                ApplicationInfo ai = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (ai != null && ai.metaData != null) {
                    channelName = ai.metaData.getString(channelKey);
                }
            }
        } catch (PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
        }
        return channelName;
    }


    /**
     * Message what-code for alias registration, shared by setAlias, the timeout retry and
     * mHandler.
     */
    private static final int MSG_SET_ALIAS = 1005;
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {

            switch (code) {
                // Success is recorded in isSetAlias, so setAlias never sends again for this
                // install. Codes other than 0 and 6002 are only logged and leave the flag false,
                // so a later setAlias call tries again.
                case 0:
                    String logs = "Set tag and alias success";
                    Log.i(TAG, logs);
                    SharePreferenceUtil.getInstance(getApplicationContext()).setBoolData("isSetAlias",true);
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i(TAG, logs);
                    // A timeout re-posts the same alias after 60 000 ms, and each further timeout
                    // schedules another retry.
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e(TAG, logs);
            }
        }
    };
    /**
     * Created without a Looper argument while the Application is being constructed, so it is bound
     * to the main thread and the push call below runs there.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.d(TAG, "Set alias in handler.");
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;
                default:
                    Log.i(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };
    public void setAlias() {
        String uid = "";
        try {
            // Any null along the chain, such as no user info or no username, leaves uid empty or
            // null, which the check below treats as nothing to set.
            uid = getConfig().getUserInfo().getUsername();
        }catch (Exception e){
        }
        // When an alias was already set successfully or there is no username, this only logs.
        // Otherwise it hands the username to mHandler, which registers it as the push alias.
        if(SharePreferenceUtil.getInstance(this).getBoolData("isSetAlias", false) || TextUtils.isEmpty(uid)){
            LogUtil.Log(TAG, "uid=" + uid);
        }else {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, uid));
        }
    }
}
