// Stand-in for the JPush push client (cn.jpush.android.api.JPushInterface): there is no push
// service here, so it only keeps the alias and tags it is given and reports success.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.Set;

public class JPushInterface {
    private static final String TAG = "JPushInterface";
    private static boolean debugMode;
    private static String alias;
    private static Set<String> tags;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        if (debugMode) {
            Log.d(TAG, "init " + context.getPackageName());
        }
    }

    /**
     * Keeps the alias and tags and answers 0 (success) through the callback.
     */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        JPushInterface.alias = alias;
        JPushInterface.tags = tags;
        if (debugMode) {
            Log.d(TAG, "alias " + alias + " tags " + tags);
        }
        // Answers at once; real JPush calls back after its server answers.
        if (callback != null) {
            callback.gotResult(0, JPushInterface.alias, JPushInterface.tags);
        }
    }
}
