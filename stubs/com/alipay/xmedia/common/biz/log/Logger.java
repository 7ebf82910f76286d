// Stand-in for xmedia's com.alipay.xmedia.common.biz.log.Logger (tagged logger, format-string messages); only the calls the code makes, written to logcat.
package com.alipay.xmedia.common.biz.log;

import android.util.Log;

public class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger(String tag) {
        return new Logger(tag);
    }

    public Logger setLogModule(String module) {
        return this;
    }

    public Logger setLogLevel(int level) {
        return this;
    }

    static String f(String msg, Object... args) {
        return args == null || args.length == 0 ? String.valueOf(msg) : String.format(msg, args);
    }

    public static void D(String tag, String msg, Object... args) { Log.d(tag, f(msg, args)); }
    public static void P(String tag, String msg, Object... args) { Log.i(tag, f(msg, args)); }
    public static void I(String tag, String msg, Object... args) { Log.i(tag, f(msg, args)); }
    public static void W(String tag, String msg, Object... args) { Log.w(tag, f(msg, args)); }
    public static void E(String tag, String msg, Object... args) { Log.e(tag, f(msg, args)); }
    public static void E(String tag, Throwable t, String msg, Object... args) { Log.e(tag, f(msg, args), t); }

    public void d(String msg, Object... args) { D(tag, msg, args); }
    public void p(String msg, Object... args) { P(tag, msg, args); }
    public void i(String msg, Object... args) { I(tag, msg, args); }
    public void w(String msg, Object... args) { W(tag, msg, args); }
    public void e(String msg, Object... args) { E(tag, msg, args); }
    public void e(Throwable t, String msg, Object... args) { E(tag, t, msg, args); }
}
