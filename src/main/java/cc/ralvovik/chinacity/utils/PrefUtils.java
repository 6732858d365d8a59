/*
 * Wraps one private preferences file behind static getters and setters; every call opens the file
 * through the stored application context, so init has to run first. Strings and booleans go
 * through saveString/getString and saveBoolean/getBoolean, and the other save, put and get names
 * only forward to those. The named getters read fixed keys with "" as default.
 */
package cc.ralvovik.chinacity.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's stored session and site values, kept in one SharedPreferences file. App.onCreate
 * calls init before any screen reads them.
 * Keys: weixianyu_openid (login token), weixianyu_uid (numeric user id), weixianyu_weid (site
 * id returned by the area lookup), weixianyu_uniacid, weixianyu_name, weixianyu_avg (avatar),
 * weixianyu_tel, weixianyu_address, AreaCode (district code) and the other keys callers pass.
 */
public class PrefUtils {
    private static final String PREF_NAME = "weixianyu";
    /**
     * Set only by init; prefs() dereferences it, so any read or write before init throws
     * NullPointerException.
     */
    private static Context appContext;

    public static void init(Context context) {
        // Keeping the application context means the static field never holds on to an Activity.
        appContext = context.getApplicationContext();
    }

    private static SharedPreferences prefs() {
        return appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // later get sees the new value without waiting.
        prefs().edit().putString(key, value).apply();
    }

    public static void save(String key, String value) {
        saveString(key, value);
    }

    public static void putString(String key, String value) {
        saveString(key, value);
    }

    /**
     * Returns defValue when the key is absent.
     */
    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static String getString2(String key, String defValue) {
        return getString(key, defValue);
    }

    public static void saveBoolean(String key, boolean value) {
        // Booleans are written with the same background apply().
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void putValue(String key, boolean value) {
        saveBoolean(key, value);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static boolean getBoolean2(String key, boolean defValue) {
        return getBoolean(key, defValue);
    }

    //登录用户的openid，未登录时为空
    public static String getOpenId() {
        return getString("weixianyu_openid", "");
    }

    public static String getOpenid() {
        return getOpenId();
    }

    public static String getOpendId() {
        return getOpenId();
    }

    //用户的数字id
    public static String getUid() {
        // Reads weixianyu_uid, not the weid key that getUserId reads.
        return getString("weixianyu_uid", "");
    }

    public static String getUniacid() {
        return getString("weixianyu_uniacid", "");
    }

    //站点（区县）id，请求里的weid
    public static String getWeixianyuId() {
        return getString("weixianyu_weid", "");
    }

    /**
     * This getter and each of the ones after it up to getToken return the same weixianyu_weid
     * value.
     */
    public static String getUserId() {
        return getWeixianyuId();
    }

    public static String getCityId() {
        return getWeixianyuId();
    }

    public static String getSiteId() {
        return getWeixianyuId();
    }

    public static String getWeid() {
        return getWeixianyuId();
    }

    public static String getAreaId() {
        return getWeixianyuId();
    }

    public static String getCountyId() {
        return getWeixianyuId();
    }

    public static String getStoredId() {
        return getWeixianyuId();
    }

    public static String getAccountId() {
        return getWeixianyuId();
    }

    public static String getAppId() {
        return getWeixianyuId();
    }

    public static String getAppUserId() {
        return getWeixianyuId();
    }

    public static String getServiceId() {
        return getWeixianyuId();
    }

    public static String getClientId() {
        return getWeixianyuId();
    }

    public static String getToken() {
        return getWeixianyuId();
    }

    //定位得到的省市区名称
    public static String getCityName() {
        // Reads the weixianyu_addressIID key, not weixianyu_address, which getUserAddress reads.
        return getString("weixianyu_addressIID", "");
    }

    public static String getUserAddress() {
        return getString("weixianyu_address", "");
    }
}
