/*
 * Keeps one shared instance, created by init, that forwards events to MobclickAgent with the
 * stored Context.
 */
package com.galvovo.mcc.util.um;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * Des:统计用户的管理类
 **/

public class UMCountUtil {



    Context context;
    private static UMCountUtil umCountUtil;

    public UMCountUtil(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        umCountUtil = new UMCountUtil(context);
    }

    /**
     * Returns null until init runs; a later init replaces the instance.
     */
    public static UMCountUtil instance() {
        return umCountUtil;
    }

    /**
     * 计数事件，附带一个键值属性
     */
    public void onClick(String eventId, String key, String value) {
        // One-entry attribute map, so each call reports exactly one key and value with the event.
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        MobclickAgent.onEvent(context, eventId, map);
    }

    /**
     * Sends the label with the event instead of as an attribute map.
     */
    public void onClick(String eventId,String label) {
        MobclickAgent.onEvent(context, eventId,label);
    }
}
