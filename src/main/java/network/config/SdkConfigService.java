package network.config;

/**
 * SDK config value sent with signed requests; this app ships none, so the value is empty.
 */
public class SdkConfigService {
    public String getConfigValue() {
        return "";
    }
}
