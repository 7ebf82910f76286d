package app.log;

import support.LogHelper;

/** The LogHelper helpers, under the name some monitor code uses. */
public class LogUtil extends LogHelper {
    public static void log(String tag, String message) {
        print(tag, message);
    }
}
