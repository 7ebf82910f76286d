// Stand-in for mPaaS logging's com.alipay.mobile.common.logging.api.trace.TraceLogger; only the calls the code makes, written to logcat.
package com.alipay.mobile.common.logging.api.trace;

import android.util.Log;

import java.util.Map;

public class TraceLogger {
    public void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public void mtBizReport(String biz, String code, String msg, Map<String, String> ext) {
        Log.i(biz, code + " " + msg);
    }
}
