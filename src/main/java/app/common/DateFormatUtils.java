/*
 * Small date helpers: formatting with a new SimpleDateFormat on each call, and turning a
 * 'T'-separated timestamp string into a space-separated one.
 */
package app.common;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatUtils {
    
    public static final TimeZone chinaTimeZone = TimeZone.getTimeZone("GMT+8:00");

    static {
        new SimpleDateFormat("yyyy-MM-dd");
    }

    /**
     * 格式化日期.
     */
    public static String formatDate(Date date, String pattern) {
        long time = date.getTime();
        // A new formatter per call means no SimpleDateFormat is shared between threads; it uses
        // the default locale and default time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 将 T 替换成空格
     */
    public static String replaceTWithSpace(String date){
        // Null or empty input returns an empty string; every 'T' is replaced, not only the first.
        if(TextUtils.isEmpty(date)){
            return "";
        }else if(date.contains("T")){
            return date.replace("T", " ");
        }
        return date;
    }

}
