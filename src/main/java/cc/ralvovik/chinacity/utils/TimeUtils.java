package cc.ralvovik.chinacity.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Post times come from the server as unix seconds.
 */
public class TimeUtils {

    //时间戳（秒）转为 年-月-日 时:分
    public static String formatTimestamp(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(seconds * 1000));
    }

    public static String formatTime(long seconds) {
        return formatTimestamp(seconds);
    }
}
