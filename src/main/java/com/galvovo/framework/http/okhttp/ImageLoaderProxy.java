/*
 * Lazily created process-wide instance holding an application context.
 */
package com.galvovo.framework.http.okhttp;

import android.content.Context;

/**
 * 图片加载代理，全局单例
 */
public class ImageLoaderProxy {
    private static ImageLoaderProxy instance;
    private final Context context;

    private ImageLoaderProxy(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The first caller's context fixes the stored application context, and later arguments are
     * ignored; synchronized so concurrent first calls create only one instance.
     */
    public static synchronized ImageLoaderProxy getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoaderProxy(context);
        }
        return instance;
    }
}
