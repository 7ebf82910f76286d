// Stand-in for vivo push's minified log utility (com.vivo.push.util.p): p.a logs to android.util.Log.
package com.vivo.push.util;

import android.util.Log;

public class p {
    public static void a(String tag, String msg) {
        Log.d(tag, msg);
    }
}
