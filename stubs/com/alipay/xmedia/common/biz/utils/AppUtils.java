// Stand-in for xmedia's com.alipay.xmedia.common.biz.utils.AppUtils; only the context and debug-flag getters the code calls.
package com.alipay.xmedia.common.biz.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class AppUtils {
    public static Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isDebug() {
        return (getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
