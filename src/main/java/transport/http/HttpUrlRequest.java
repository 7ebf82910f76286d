package transport.http;

import java.util.HashMap;
import java.util.Map;

/**
 * An HTTP request of the transport layer: url, method, headers, and tags for its perf log.
 */
public class HttpUrlRequest {
    public String url;
    public String method;
    public boolean signEnabled;
    public final Map<String, String> headers = new HashMap<>();
    public final Map<String, String> tags = new HashMap<>();

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public String getTag(String name) {
        return tags.get(name);
    }
}
