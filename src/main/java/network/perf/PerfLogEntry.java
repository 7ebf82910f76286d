package network.perf;

import java.util.LinkedHashMap;
import java.util.Map;

/** One performance log record: its kind, event and ids, and named values (extras and network are the same map). */
public class PerfLogEntry {
    public String category, eventName, tag, cid, appid, logid;
    public final Map<String, String> extras = new LinkedHashMap<>(), network = extras;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PerfLogEntry{");
        String[] names = {"category", "eventName", "tag", "cid", "appid", "logid"};
        String[] values = {category, eventName, tag, cid, appid, logid};
        for (int i = 0; i < names.length; i++) {
            if (values[i] != null) sb.append(names[i]).append('=').append(values[i]).append(", ");
        }
        return sb.append("values=").append(extras).append('}').toString();
    }
}
