package app.bean;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Platform logger the network helpers fall back to when their own log service fails.
 */
public class ContextHelper {
    public static final Logger logger = Logger.getLogger("network");

    public static boolean isLoggable(Level level) {
        return logger.isLoggable(level);
    }

    public static void log(Level level, String msg) {
        logger.log(level, msg);
    }
}
