package transport.util;

import android.util.Log;

/**
 * Marks a point of a network call in the debug log.
 */
public class TraceUtil {
    public static void mark(String name) {
        Log.d("TraceUtil", name);
    }
}
