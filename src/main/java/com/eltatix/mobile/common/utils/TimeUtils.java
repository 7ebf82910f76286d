/*
 * Formats the current time, parses and formats dates with SimpleDateFormat patterns, and turns a
 * millisecond span into a Chinese day/hour/minute/second string. A fresh formatter is built on
 * every call, using the default locale and time zone. The parsing helpers report failure
 * differently: parse returns null, while getDateTime, date2TimeStamp and string2Millis return 0.
 */
package com.eltatix.mobile.common.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

    public static final String TIME_FORMAT_STR1 = "yyyy-MM-dd HH:mm:ss";
    /**
     * Four S letters pad milliseconds to four digits, so 123 ms prints as 0123 and the whole
     * string is 18 characters.
     */
    public static final String TIME_FORMAT_STR2 = "yyyyMMddHHmmssSSSS";
    public static final String TIME_FORMAT_STR3 = "yyyy-MM-dd";
    public static final String TIME_FORMAT_STR4 = "yyyy-MM-dd HH:mm";

    private TimeUtils() {
    }

    /**
     * Returns "" for null or empty input. Otherwise it replaces every 'T' with a space, turning an
     * ISO-style date-T-time separator into the space that TIME_FORMAT_STR1 expects.
     */
    public static String replaceT(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        if (str.contains("T")) {
            return str.replace("T", " ");
        }

        return str;
    }

    /**
     * 获取系统当前时间毫秒
     *
     * @return 当前毫秒值
     */
    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 获取当前系统时间,并格式化时间
     */
    public static String getCurrentTimeFormat(String formatStr) {
        return new SimpleDateFormat(formatStr).format(new Date(System.currentTimeMillis()));
    }

    /**
     * 获取当前系统时间,并格式化时间
     */
    public static String getCurrentDateFormat() {
        return new SimpleDateFormat(TIME_FORMAT_STR3).format(new Date(System.currentTimeMillis()));
    }

    /**
     * 获取当前系统时间,并格式化时间
     */
    public static String getCurrentTimeFormat() {
        return new SimpleDateFormat(TIME_FORMAT_STR4).format(new Date(System.currentTimeMillis()));
    }

    /**
     * 获取当前系统时间,并格式化时间
     */
    public static String getCurrentFullTimeFormat() {
        return new SimpleDateFormat(TIME_FORMAT_STR2).format(new Date(System.currentTimeMillis()));
    }


    /**
     * 获取当前系统时间,并格式化时间
     */
    public static String getCurrentTimeSecondsFormat() {
        return new SimpleDateFormat(TIME_FORMAT_STR1).format(new Date(System.currentTimeMillis()));
    }

    /**
     * 获取当前年
     */
    public static int getYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 获取当前月
     */
    public static int getMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, with January as 0, so adding 1 gives 1 to 12.
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * 获取当前日
     */
    public static int getDay() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }


    public static Date parse(String time, String format) {
        // TextUtil.isEmpty also rejects whitespace-only and "null" strings, so those return null
        // without an attempt to parse.
        if (TextUtil.isEmpty(time)) {
            return null;
        }
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            // DateFormat.parse reads from the start of the text and need not consume all of it. A
            // ParseException or an invalid pattern is caught and yields null.
            return formatter.parse(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Input that parse cannot read comes back as 0.
     */
    public static long getDateTime(String time, String format) {
        Date date = parse(time, format);
        if (date == null) {
            return 0;
        }
        return date.getTime();
    }


    public static String format(Date date, String format) {
        if (date != null)
            return new SimpleDateFormat(format).format(date);
        else
            return "";
    }

    /**
     * 获取时间戳（秒）
     */
    public static Long date2TimeStamp(String date_str, String format) {
        long timetamp = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // Dividing by 1000 truncates to whole seconds. Null or unparseable date_str is caught
            // and leaves 0.
            timetamp = sdf.parse(date_str).getTime() / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timetamp;
    }

    /**
     * 时间转换为毫秒
     */
    public static Long string2Millis(String time, String format) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            // Unlike parse, this makes no blank check, so any failure, null input included, falls
            // to the catch and gives 0.
            return formatter.parse(time).getTime();
        } catch (Exception e) {
            return 0l;
        }
    }

    /**
     * Each unit total is computed from the full span endTime − startTime, then reduced modulo the
     * next larger unit. For 90,061,000 ms: dd is 1, hh is 25 % 24 = 1, mi is 1501 % 60 = 1, ss is
     * 90061 % 60 = 1, giving "1天1时1分1秒".
     */
    public static String ms2DHMS(long startTime, long endTime) {
        long ms = endTime - startTime;
        long ss = ms / 1000;
        long mi = ms / 1000 / 60;
        long hh = ms / 1000 / 3600;
        long dd = ms / 1000 / 86400;
        ms %= 1000;
        ss %= 60;
        mi %= 60;
        hh %= 24;
        StringBuffer s = new StringBuffer();
        // The largest nonzero unit decides the format. With days, all four parts show even when
        // zero; with hours, three; with minutes, two; otherwise seconds alone, so 59,999 ms gives
        // "59秒".
        if (dd > 0) {
            s.append(dd + "天");
            s.append(hh + "时");
            s.append(mi + "分");
            s.append(ss + "秒");
        } else {
            if (hh > 0) {
                s.append(hh + "时");
                s.append(mi + "分");
                s.append(ss + "秒");
            } else if (mi > 0) {
                s.append(mi + "分");
                s.append(ss + "秒");
            } else {
                s.append(ss + "秒");
            }
        }
        return s.toString();
    }

}
