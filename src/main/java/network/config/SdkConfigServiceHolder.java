package network.config;

/**
 * Holds the SDK config service; NetUtils creates the holder once.
 */
public class SdkConfigServiceHolder {
    public static SdkConfigServiceHolder instance;
    public final SdkConfigService service = new SdkConfigService();

    public SdkConfigService getService() {
        return service;
    }
}
