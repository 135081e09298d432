/*
 * Logs at debug level; String.valueOf turns a null message into "null".
 */
package com.galvovo.utils;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtil {

    public static void Log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
