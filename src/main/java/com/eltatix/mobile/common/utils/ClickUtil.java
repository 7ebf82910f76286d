/*
 * Debounces clicks with one timestamp shared by every method. Each check returns true when at
 * least its interval has passed since the previous check of any kind: 500, 1000 or 2000 ms. Every
 * check records the current time, whether it passes or not.
 */
package com.eltatix.mobile.common.utils;

/**
 * @Description:  连续点击工具类
 */
public class ClickUtil {
    private static long lastClickTime;
    private static int beforId;
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static final int MIN_CLICK_DELAY_TIMEMAIN = 1000;
    private static final int MIN_CLICK_DELAY_TIMEMAIN_GPS = 2000;

    public static boolean isFastClick() {
        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();
        // True means the click is allowed. Calls at t and t+300 give true then false, and a third
        // at t+900 gives true, being 600 ms after the second.
        if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = currentClickTime;
        return flag;
    }
    public static boolean isFastClickGPS() {
        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIMEMAIN_GPS) {
            flag = true;
        }
        lastClickTime = currentClickTime;
        return flag;
    }


    public static boolean isFastClickMain() {
        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIMEMAIN) {
            flag = true;
        }
        lastClickTime = currentClickTime;
        return flag;
    }

    public static boolean isFastClick(int id) {
        boolean flag = false;
        // A different id than last time resets the timestamp, so the first click on a new id
        // always passes; since beforId starts at 0, id 0 gets no reset.
        if (beforId != id) {
            beforId = id;
            lastClickTime = 0;
        }
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = currentClickTime;
        return flag;
    }
}
