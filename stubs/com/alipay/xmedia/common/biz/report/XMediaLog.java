// Stand-in for xmedia's com.alipay.xmedia.common.biz.report.XMediaLog (behaviour-log upload); writes the event to logcat instead.
package com.alipay.xmedia.common.biz.report;

import android.util.Log;

import com.alipay.xmedia.serviceapi.report.ReportItem;

public class XMediaLog {
    public static void reportEvent(ReportItem item) {
        Log.i("XMediaLog", String.valueOf(item));
    }
}
