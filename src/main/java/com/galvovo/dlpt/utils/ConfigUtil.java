/*
 * Holds app settings in static fields and in shared preferences: service URLs from a server
 * ConfigBean and the saved user info. initServiceConfig writes the whole bean as JSON under one
 * key plus three single-URL keys. getServiceUrl looks a URL up by key, from the in-memory map when
 * it has entries, otherwise by parsing that stored JSON. Login state is a flag kept in step with
 * setUserInfo, which the constructor calls with the stored user info so the flag matches what was
 * saved.
 */
package com.galvovo.dlpt.utils;

import android.content.Context;

import com.galvovo.dlpt.home.api.bean.ConfigBean;
import com.galvovo.mcc.repository.http.entity.user.UserInfoBean;
import com.galvovo.mcc.util.SharePreferenceUtil;
import com.galvovo.utils.ConvertUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 配置文件工具类
 * 存储本地数据
 */
public class ConfigUtil {

    /**
     * Global flag read from outside this class.
     */
    public static boolean needFirstRelease = false;

    //调试环境切换域名，正式环境url保持不变
    public static boolean isDebug = false;

    //登录返回的额度与文案
    public static String Login_Lqb_money;
    public static String Login_Lqb_Text;
    public static String Login_Fzb_money;
    public static String Login_Fzb_Text;

    //配置文件链接
    public static String CUR_SERVICE_CONFIG_URL = "https://api.example/credit/web/credit-app/config";

    //用户协议 连接
    public static final String KEY_URL_PROTOCAL = "protocol";

    //联系客服 链接
    public static final String KEY_URL_CONTACT = "contact";

    //关于我们 链接
    public static final String KEY_URL_ABOUT = "about";
    /**
     * Preference key that holds the whole URL map as a JSON string, written by initServiceConfig.
     */
    private static final String KEY_URL_COMPARE = "KEY_URL_COMPARE";

    /**
     * In-memory URL cache that getServiceUrl checks first; while it is empty, each lookup parses
     * the stored JSON again.
     */
    private Map<String, String> urlMap;
    private boolean isComplteConfig = false; //是否完成配置初始化
    /**
     * Changed only by setUserInfo: true when a non-null user was passed.
     */
    private boolean isLogin = false;

    private UserInfoBean userInfo;

    /**
     * Default channel until setChannelName replaces it.
     */
    private String channelName = "sdcr";
    private Context context;

    public ConfigUtil(Context context) {
        this.context = context;
        urlMap = new HashMap<>(64);
        // Reads the stored user info and writes it back through setUserInfo, so isLogin starts
        // true only when getUserInfo returns a non-null object.
        setUserInfo(getUserInfo());
    }

    /**
     * 获取当前渠道名称
     *
     * @return
     */
    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    /**
     * 获取请求链接接口
     *
     * @param key
     * @return
     */
    public String getServiceUrl(String key) {

        String url = "";
        //如果当前内存的urlMap有数据则直接取，没有则去读取shareprefenreces里面存的json串转化为MAP,再从map里获取数据
        if (urlMap != null && urlMap.size() != 0) {
            url = urlMap.get(key);
        } else {
            String cacheUrlMap = SharePreferenceUtil.getInstance(context).getData(KEY_URL_COMPARE);
            //sp内有数据
            if (cacheUrlMap.trim().length() > 0) {
                // A parse error, or a key missing from the stored map (get returns null, so
                // toString throws), lands in the catch and the method returns the empty default.
                try {
                    Map<String, Object> urls = ConvertUtil.StringToMap(cacheUrlMap);
                    return urls.get(key).toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return url;

    }

    /**
     * 初始化配置链接（服务端配置）
     *
     * @param response
     */
    public void initServiceConfig(ConfigBean response) {
        if (response != null) {
            // Each URL is stored under its own key and in the KEY_URL_COMPARE map that
            // getServiceUrl reads. A null response stores nothing.
            SharePreferenceUtil.getInstance(context).setData(KEY_URL_COMPARE, ConvertUtil.toJsonString(response));
            SharePreferenceUtil.getInstance(context).setData(KEY_URL_CONTACT, response.getContact());
            SharePreferenceUtil.getInstance(context).setData(KEY_URL_ABOUT, response.getAbout());
            SharePreferenceUtil.getInstance(context).setData(KEY_URL_PROTOCAL, response.getProtocol());
        }
    }


    /**
     * 得到本地用户资料
     *
     * @return
     */
    public UserInfoBean getUserInfo() {
        // Parses the JSON saved under userinfo each time it is called, independent of isLogin.
        return ConvertUtil.toObject(SharePreferenceUtil.getInstance(context).getData("userinfo"), UserInfoBean.class);
    }

    /**
     * 保存用户资料到本地
     *
     * @param userInfo
     */
    public void setUserInfo(UserInfoBean userInfo) {
        // isLogin follows the argument, not what is stored, so passing null marks the user logged
        // out.
        if (userInfo != null) {
            isLogin = true;
        } else {
            isLogin = false;
        }
        // Runs for null too, overwriting the saved user info.
        SharePreferenceUtil.getInstance(context).setData("userinfo", ConvertUtil.toJsonString(userInfo));
    }

    /**
     * 获得登录状态
     *
     * @return
     */
    public boolean getLoginStatus() {
        return isLogin;
    }

    /**
     * @return 是否完成配置的初始化
     */
    public boolean isComplteConfig() {
        return isComplteConfig;
    }

    /**
     * The configuration-complete flag changes only through this setter, so callers decide when
     * setup counts as done.
     */
    public void setIsComplteConfig(boolean isComplteConfig) {
        this.isComplteConfig = isComplteConfig;
    }

}
