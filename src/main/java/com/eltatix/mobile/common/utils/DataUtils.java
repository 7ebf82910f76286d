package com.eltatix.mobile.common.utils;

import android.content.Context;

import app.common.MoneyFormatter;
import app.util.AppUtils;

/** Size and amount helpers of the older screens. */
public class DataUtils {
    public static int dp2px(Context context, int dp) {
        return AppUtils.dpToPx(context, dp);
    }

    /** The amount without trailing zeros, e.g. "10.0" gives "10". */
    public static String optimizeData(Object amount) {
        return MoneyFormatter.format(amount);
    }
}
