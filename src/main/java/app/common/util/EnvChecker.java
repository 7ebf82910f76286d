package app.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;

/**
 * Small checks shared by the network helpers.
 */
public class EnvChecker {
    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    /** The innermost cause of a throwable. */
    public static Throwable rootCause(Throwable t) {
        while (t.getCause() != null && t.getCause() != t) {
            t = t.getCause();
        }
        return t;
    }

    /** Logs where a thread that ran too long stands now. */
    public static void checkThread(Thread thread) {
        Log.w("ThreadsWatchDog", thread.getName() + " " + Arrays.toString(thread.getStackTrace()));
    }

    /** Whether Data Saver restricts this app's background data. */
    public static boolean isRestrictedEnv(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm != null && cm.getRestrictBackgroundStatus() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
    }
}
