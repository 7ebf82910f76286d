// Stand-in for Tencent push (TPNS) TLogger: logs to android.util.Log.
package com.tencent.android.tpush.logging;

import android.util.Log;

public class TLogger {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
