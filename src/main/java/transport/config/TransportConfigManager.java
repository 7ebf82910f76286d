package transport.config;

import com.alipay.dtn.strategy.ConfigCenter;
import com.alipay.mobile.common.transport.config.TransportConfigureItem;

/**
 * Reads transport switches from the config center; an int switch that does not parse reads as 0.
 */
public class TransportConfigManager {
    private static final TransportConfigManager INSTANCE = new TransportConfigManager();

    public static TransportConfigManager getInstance() {
        return INSTANCE;
    }

    public String getStringValue(TransportConfigureItem item) {
        return ConfigCenter.getInstance().getStringValue(item);
    }

    public int getIntValue(TransportConfigureItem item) {
        try {
            return Integer.parseInt(getStringValue(item).trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
