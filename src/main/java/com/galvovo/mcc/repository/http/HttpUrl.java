/*
 * Builds request URLs. It can first swap the host for the debug host, then appends client, device
 * and channel parameters, a timestamp in seconds, and an MD5 sign over the version and that
 * timestamp. BaseHttp uses getUrl for its async requests.
 */
package com.galvovo.mcc.repository.http;

import android.content.Context;
import android.net.Uri;

import com.galvovo.mcc.Security.MD5Util;
import com.galvovo.mcc.component.MyApplication;
import com.galvovo.dlpt.utils.ConfigUtil;
import com.galvovo.utils.LogUtil;
import com.galvovo.utils.StringUtil;
import com.galvovo.utils.ViewUtil;

/**
 * @Description: 与url相关的信息
 */

public class HttpUrl {
    private static String ONLIN = "";
    public static String CURRENTHOST = "api.example";
    public static String ONLIN_BASE = "https://api.example/api/web";

    public static String getRealEnvironmentUrl(String url) {
        Uri uri = null;
        try {
            uri = Uri.parse(url);
        } catch (Exception e) {
        }
        if (uri == null) {
            LogUtil.Log("", "不是一个合法的url");
            return "";
        }
        String portText = uri.getPort() + "";
        portText = "-1".equals(portText) ? "" : portText;
        if (!ConfigUtil.isDebug) {
            // 结果未被使用，非调试环境下url保持不变
            url.replace(
                    uri.getHost() + ("".equals(portText) ? "" : ":" + portText),
                    ONLIN);
        } else {
            url = url.replace(
                    uri.getHost() + ("".equals(portText) ? "" : ":" + portText),
                    CURRENTHOST);
        }
        return url;
    }

    public static String getUrl(String url, Context context,
                                boolean needChangeEnvironment) {
        LogUtil.Log("=======", url);
        if (needChangeEnvironment) {
            url = getRealEnvironmentUrl(url);
        }
        LogUtil.Log("getRealnvironmentUrl", url);
        // A blank url comes back as "", which BaseHttp reports as failure 20002.
        if (StringUtil.isBlank(url))
            return "";

        long times = System.currentTimeMillis();
        // Seconds since the epoch. The same string feeds both the timestamp parameter and the sign
        // input, so the two always match.
        String timestamp = "" + times / 1000;
        // The marker keeps an already decorated url from getting a second set of parameters. For
        // example, a url holding ?a=1 gets &clientType=..., and one without a query gets
        // ?clientType=....
        if (!url.contains("clientType=android&appVersion=")) {

            String separator = "";
            if (url.contains("?")) {
                separator = "&";
            } else
                separator = "?";

            url += separator
                    + "clientType=android&appVersion=1.0.0" + "&deviceId="
                    + ViewUtil.getDeviceId(context) + "&deviceName="
                    + ViewUtil.getDeviceName() + "&osVersion="
                    + ViewUtil.getOsVersion() + "&appMarket="
                    + MyApplication.getConfig().getChannelName()
                    + "&timestamp=" + timestamp + "&sign="
                    + MD5Util.getMD5String("1.0.0-" + timestamp + "-SIGN_KEY_PLACEHOLDER");

            // Removes every space in the whole url, including any that come from the device name
            // or channel values.
            url = url.replace(" ", "");

        }
        return url;
    }
}
