package cc.ralvovik.chinacity.utils;

/**
 * The session values that the culture and speciality screens send, read from PrefUtils' store.
 */
public class CustomSharedPreferencesUtils {

    public static String getOpenid() {
        return PrefUtils.getOpenId();
    }

    public static String getUserId() {
        return PrefUtils.getUserId();
    }
}
