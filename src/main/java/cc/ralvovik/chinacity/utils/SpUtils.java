package cc.ralvovik.chinacity.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed values by key in their own preferences file. The default value's type decides which
 * type is stored and read, e.g. getValue(ctx, key, 0L) returns a Long.
 */
public class SpUtils {
    private static final String SP_NAME = "sp_config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void putValue(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static Object getValue(Context context, String key, Object defValue) {
        SharedPreferences sp = sp(context);
        if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        }
        return sp.getString(key, String.valueOf(defValue));
    }
}
