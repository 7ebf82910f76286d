package network.util;

/**
 * Holds the build info service; NetUtils creates the holder once.
 */
public class AppInfoServiceHolder {
    public static AppInfoServiceHolder instance;
    public final AppInfoService service = new AppInfoService();

    public AppInfoService getService() {
        return service;
    }
}
