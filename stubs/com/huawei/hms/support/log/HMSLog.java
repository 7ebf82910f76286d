// Stand-in for Huawei HMS HMSLog: logs to android.util.Log.
package com.huawei.hms.support.log;

import android.util.Log;

public class HMSLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
