// Stand-in for the KLog logging library (com.socks.library.KLog): writes through android.util.Log.
package com.socks.library;

import android.util.Log;

/**
 * Fixed tag here; real KLog tags by calling class, adding file and line.
 */
public class KLog {
    private static final String TAG = "KLog";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
