package cc.ralvovik.chinacity.utils;

import android.util.Log;

/**
 * Writes a message to the system log at the given priority (Log.DEBUG = 3, ...).
 */
public class LogUtils {
    private static final String TAG = "chinacity";

    public static void log(int priority, String msg) {
        Log.println(priority, TAG, msg);
    }
}
