package transport.http;

/**
 * Time of the last network state reset; reset() is called when the cookies are cleared.
 */
public class SignalMonitor {
    public static volatile long lastReset;

    public static void reset() {
        lastReset = System.currentTimeMillis();
    }
}
