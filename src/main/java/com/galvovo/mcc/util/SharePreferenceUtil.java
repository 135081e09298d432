package com.galvovo.mcc.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key/value store, one private preferences file. A singleton bound to the application
 * context: once made, later calls never touch the context they pass (an activity may call it from
 * a field initializer, before it has a base context).
 */
public class SharePreferenceUtil {

    private static final String NAME = "config";

    private static SharePreferenceUtil instance;

    private Context appContext;
    private SharedPreferences sp;

    private SharePreferenceUtil(Context context) {
        appContext = context;
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * The first call must come with a context that has a base, normally the application in
     * MyApplication.onCreate. A new Application instance rebinds the store to it.
     */
    public static synchronized SharePreferenceUtil getInstance(Context context) {
        // Only an Application context different from the bound one rebuilds the store. Any other
        // context reuses the current instance.
        if (instance == null || (context instanceof Application && context != instance.appContext)) {
            // Binds the application context when there is one, so the store does not keep the
            // activity it was called from.
            Context app = context.getApplicationContext();
            instance = new SharePreferenceUtil(app != null ? app : context);
        }
        return instance;
    }

    /**
     * Returns "" when the key is unset.
     */
    public String getData(String key) {
        // A stored "" and an unset key read the same.
        return sp.getString(key, "");
    }

    /**
     * A null value removes the key.
     */
    public void setData(String key, String value) {
        // apply writes to disk in the background, but reads on this store see the value at once.
        sp.edit().putString(key, value).apply();
    }

    public boolean getBoolData(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void setBoolData(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public int getIntData(String key, int defValue) {
        // A key stored with another type makes this throw ClassCastException.
        return sp.getInt(key, defValue);
    }

    public void setIntData(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }
}
