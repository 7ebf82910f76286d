package app.ext.log.helper;

import support.LogHelper;

/**
 * The network log helpers under the name the CDN strategy code uses.
 */
public class TransportLogger extends LogHelper {
    public static void logThrowableError(Throwable t, StringBuilder sb, String tag, Throwable cause) {
        logThrowableWithCause(t, sb, tag, cause);
    }
}
