package transport.monitor;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.monitor.Performance;

import transport.context.TransportContext;

/**
 * Writes perf logs to the monitor log.
 */
public class PerfLogHelper {
    public static String getParam1(String subType) {
        return "1.0";
    }

    public static void upload(Performance perf, TransportContext info) {
        LoggerFactory.getMonitorLogger().info("PERF", String.valueOf(perf));
    }
}
