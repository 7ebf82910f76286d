/*
 * Gates android.util.Log output behind one static switch. Each of the four level methods asks
 * isShowLog first and returns silently when logging is off or the tag or message is empty. The
 * switch starts false, so nothing is written until setDebugMode(true) is called.
 */
package com.eltatix.mobile.common.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * 自定义日志打印器
 */
public class LogUtils {

    private static boolean mDebugMode; //日志开关

    private LogUtils() {
    }

    public static void setDebugMode(boolean enableLog) {
        mDebugMode = enableLog;
    }

    public static void i(String tag, String msg) {
        if (!isShowLog(tag, msg)){
            return;
        }
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (!isShowLog(tag, msg)){
            return;
        }
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (!isShowLog(tag, msg)){
            return;
        }
        Log.e(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (!isShowLog(tag, msg)){
            return;
        }
        Log.v(tag, msg);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a null tag or message is dropped instead of
     * reaching Log.
     */
    private static boolean isShowLog(String tag, String msg) {
        return mDebugMode && !TextUtils.isEmpty(tag) && !TextUtils.isEmpty(msg);
    }

}
