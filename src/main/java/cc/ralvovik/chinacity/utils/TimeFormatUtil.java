/*
 * Delegates unix-second timestamps to TimeUtils, adding no formatting of its own.
 */
package cc.ralvovik.chinacity.utils;

/**
 * Same formatting as TimeUtils.formatTimestamp.
 */
public class TimeFormatUtil {

    public static String formatTimestamp(long seconds) {
        return TimeUtils.formatTimestamp(seconds);
    }
}
