// Stand-in for Umeng share: com.umeng.socialize.UMShareAPI, used to sign in with WeChat. The user
// who signs in is a setting: system properties chinacity.wechat.openid, .unionid, .name, .gender
// and .iconurl give the profile that onComplete receives under the keys openid, unionid, name,
// gender and iconurl. Without chinacity.wechat.openid the user cancels the sign-in. The answer
// comes on the main looper after onStart, or at once on the next onActivityResult.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    public static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SHARE_MEDIA pendingPlatform;
    private UMAuthListener pendingListener;

    private final Runnable answer = new Runnable() {
        @Override
        public void run() {
            deliver();
        }
    };

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        pendingPlatform = platform;
        pendingListener = listener;
        listener.onStart(platform);
        mainHandler.post(answer);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mainHandler.removeCallbacks(answer);
        deliver();
    }

    private void deliver() {
        UMAuthListener listener = pendingListener;
        SHARE_MEDIA platform = pendingPlatform;
        pendingListener = null;
        pendingPlatform = null;
        if (listener == null) {
            return;
        }
        String openid = System.getProperty("chinacity.wechat.openid");
        if (openid == null || openid.isEmpty()) {
            listener.onCancel(platform, ACTION_GET_PROFILE);
            return;
        }
        Map<String, String> data = new HashMap<>();
        data.put("openid", openid);
        data.put("unionid", System.getProperty("chinacity.wechat.unionid", openid));
        data.put("name", System.getProperty("chinacity.wechat.name", ""));
        data.put("gender", System.getProperty("chinacity.wechat.gender", ""));
        data.put("iconurl", System.getProperty("chinacity.wechat.iconurl", ""));
        listener.onComplete(platform, ACTION_GET_PROFILE, data);
    }
}
