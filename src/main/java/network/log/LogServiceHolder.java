package network.log;

/**
 * Holds the one network log service.
 */
public class LogServiceHolder {
    private static final LogServiceHolder INSTANCE = new LogServiceHolder();
    public final LogService service = new LogService();

    public static LogServiceHolder getInstance() {
        return INSTANCE;
    }

    public LogService getService() {
        return service;
    }
}
