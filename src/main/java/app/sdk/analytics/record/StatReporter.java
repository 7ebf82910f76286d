package app.sdk.analytics.record;

import android.util.Log;

import app.sdk.biz.BizContext;

/**
 * Reports a business error to the log.
 */
public class StatReporter {
    public static void reportError(BizContext context, String type, String code, Throwable t) {
        Log.e("StatReporter", type + " " + code, t);
    }
}
