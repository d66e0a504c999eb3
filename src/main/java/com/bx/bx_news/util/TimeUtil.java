package com.bx.bx_news.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeUtil {

    /** Seconds since 1970 of a "yyyy-MM-dd HH:mm" time, or null when the text is no such time. */
    public static Long timeStrToSecond(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(time).getTime() / 1000;
        } catch (ParseException e) {
            return null;
        } catch (NullPointerException e) {
            return null;
        }
    }

    /** How long ago a time in seconds was: 刚刚, N分钟前, N小时前 or N天前. */
    public static String getSpaceTime(Long time) {
        if (time == null) {
            return "";
        }
        long space = System.currentTimeMillis() / 1000 - time;
        if (space < 60) {
            return "刚刚";
        } else if (space < 60 * 60) {
            return space / 60 + "分钟前";
        } else if (space < 24 * 60 * 60) {
            return space / (60 * 60) + "小时前";
        }
        return space / (24 * 60 * 60) + "天前";
    }
}
