package com.galvovo.mcc.util;

/**
 * Static state here lasts for the process. The flag resets to false only in a new process or when
 * code clears it.
 */
public class Constant {

    /**
     * True while the update dialog or its download is in progress.
     */
    public static boolean IS_SHOW_UODATE_DAILOG = false;

    // 分享平台的 key，发布前换成自己申请的
    public static final String WX_APP_KEY = "YOUR_WX_APP_KEY";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String QQ_APP_KEY = "YOUR_QQ_APP_KEY";
}
