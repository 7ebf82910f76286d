package transport.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Switches of the network layer; devMode caches whether this is a development build.
 */
public class MiscUtils {
    public static Boolean devMode;

    public static boolean isDebugLoggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** No API's response body is hidden from the log in this app. */
    public static boolean isHiddenBodyApi(String api) {
        return false;
    }

    /** Whether the API is the log upload API. */
    public static boolean isLogApi(String api) {
        return api != null && api.contains("log");
    }

    public static boolean isUserTipEnabled(Context context) {
        return false;
    }

    public static boolean needsCertCheck(Context context) {
        return true;
    }
}
