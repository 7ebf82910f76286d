// Stand-in for Bugly's CrashReport: nothing is uploaded; init and caught exceptions are only logged.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static final String TAG = "CrashReport";

    public static void initCrashReport(Context context, String appId, boolean debug) {
        Log.i(TAG, "init appId=" + appId + " debug=" + debug);
    }

    public static void postCatchedException(Throwable throwable) {
        Log.e(TAG, "caught exception", throwable);
    }
}
