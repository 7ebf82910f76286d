package transport.context;

import java.util.HashMap;
import java.util.Map;

import app.signal.monitor.TimerStore;
import transport.http.HttpUrlRequest;
import transport.monitor.TrafficSnapshot;

/**
 * State of one network call that the perf log is built from.
 */
public class TransportContext {
    public String api, url, uuid, spi, bizLog, signErrorCode, perfLog;
    public int bizType, netType, netSubType, tcpCount, sslCount;
    public boolean laMarked, urgent, urlLogEnabled;
    public long logStartTime;
    public HttpUrlRequest httpUrlRequest;
    public TrafficSnapshot trafficSnapshot;
    public final Map<String, TimerStore> timerStores = new HashMap<>();
    private final Map<String, String> dataContainer = new HashMap<>();

    public Map<String, String> getDataContainer() {
        return dataContainer;
    }
}
