package com.eltatix.mobile.common.utils.countdown;

import android.content.Context;

final class Utils {

    /**
     * dp 转成 px
     *
     * @param context context
     * @param dp      dp
     */
    public static int dp2px(Context context, float dp) {
        // Zero or negative dp always gives 0.
        if (dp <= 0) {
            return 0;
        }
        // Adding 0.5f rounds to the nearest pixel: 10dp at density 2.75 is 27.5, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * sp 转成 px
     *
     * @param context context
     * @param sp      sp
     */
    public static float sp2px(Context context, float sp) {
        if (sp <= 0) {
            return 0;
        }
        // scaledDensity includes the user's font scale, and the result is not rounded.
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * 格式化倒计时的时分秒
     *
     * @param time second
     */
    public static String formatNum(int time) {
        // Pads to two digits: 5 becomes "05".
        if (time < 10) {
            return "0" + time;
        } else {
            return String.valueOf(time);
        }
    }

    /**
     * 格式化毫秒
     *
     * @param millisecond
     * @return String
     */
    public static String formatMillisecond(int millisecond) {
        String mss;
        // Values of 100 or more become hundredths (456 gives "45"), values up to 9 are padded (7
        // gives "07"), and 10 to 99 are shown unchanged.
        if (millisecond > 99) {
            mss = String.valueOf(millisecond / 10);
        } else if (millisecond <= 9) {
            mss = "0" + millisecond;
        } else {
            mss = String.valueOf(millisecond);
        }
        return mss;
    }

}
