package transport.monitor;

import com.alipay.mobile.common.transport.monitor.TransportPerformance;

import app.signal.monitor.TimerStore;
import network.util.NetUtils;

/**
 * Hands a finished perf log to the debug log.
 */
public class PerfLogDispatcher {
    public static void dispatch(TransportPerformance perf, TimerStore timers, boolean ignoredError) {
        NetUtils.logMynetDebug("PerfLogDispatcher", (ignoredError ? "ignErr " : "") + perf);
    }
}
