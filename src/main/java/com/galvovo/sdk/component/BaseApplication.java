/*
 * Keeps a static pull-to-refresh message that starts as a fixed default. It can be swapped for a
 * random entry from a list, which is also handed to LoadingLayout. openCrashRecord initialises the
 * CrashHandler singleton with the given context.
 */
package com.galvovo.sdk.component;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.handmark.pulltorefresh.library.internal.LoadingLayout;
import com.galvovo.framework.crash.CrashHandler;

import java.util.List;

public abstract class BaseApplication extends MultiDexApplication {
    private static final String defMessage = "信用让生活更美好";
    private static String PullToRefreshText = defMessage;
    private static List<String> PullToRefreshTextList;

    public static void changePullToRefreshText() {
        // A null or empty list leaves the current text unchanged.
        if (PullToRefreshTextList != null && PullToRefreshTextList.size() > 0) {
            // Math.random is in [0,1), so the index falls in 0..size-1. For example, with size 3
            // and random 0.7, floor(2.1) gives 2.
            int index = (int) Math.floor(Math.random() * PullToRefreshTextList.size());
            PullToRefreshText = PullToRefreshTextList.get(index);
        }
    }

    public static String getPullToRefreshText() {
        return PullToRefreshText;
    }

    public static void setPullToRefreshTextList(List<String> pullToRefreshTextList) {
        // Stores the caller's list reference, so later changes to that list affect later picks.
        PullToRefreshTextList = pullToRefreshTextList;
        LoadingLayout.setPullToRefreshTextList(pullToRefreshTextList);
    }

    public void openCrashRecord(Context appcontext) {
        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.init(appcontext);
    }
}
