// Stand-in for Umeng analytics (com.umeng.umsdk:common): com.umeng.analytics.MobclickAgent. The
// served SDK's MobclickAgent class fails JVM verification (class version 51 without stack map
// frames), so under Robolectric its first use throws VerifyError. This stand-in writes each
// page start/stop and event to the log instead of sending it.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    public static void onResume(Context context) {
        Log.i(TAG, "resume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.i(TAG, "pause " + context.getClass().getName());
    }

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "event " + eventId);
    }
}
