package network.monitor;

/**
 * Holds the monitor service; NetUtils creates the holder once.
 */
public class MonitorServiceHolder {
    public static MonitorServiceHolder instance;
    public final MonitorService service = new MonitorService();

    public MonitorService getService() {
        return service;
    }
}
