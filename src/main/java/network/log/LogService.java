package network.log;

import android.util.Log;

/**
 * The network layer's log, written to logcat.
 */
public class LogService {
    public void verbose(String tag, String msg) { Log.v(tag, String.valueOf(msg)); }
    public void trace(String tag, String msg) { Log.v(tag, String.valueOf(msg)); }
    public void debug(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }
    public void info(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }
    public void warn(String tag, String msg) { Log.w(tag, String.valueOf(msg)); }
    public void warn(String tag, Throwable t) { Log.w(tag, t); }
    public void warn(String tag, String msg, Throwable t) { Log.w(tag, msg, t); }
    public void error(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }
    public void error(String tag, Throwable t) { Log.e(tag, "", t); }
    public void error(String tag, String msg, Throwable t) { Log.e(tag, msg, t); }
    public void printException(String tag, Throwable t) { Log.e(tag, "", t); }
}
