package transport.http;

import org.apache.http.client.utils.DateUtils;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Apache HTTP client of the transport layer.
 */
public class TransportHttpClient extends DefaultHttpClient {
    /** Milliseconds of an HTTP date header value. */
    public static long parseDate(String value) {
        final java.util.Date date = DateUtils.parseDate(value);
        if (date == null) {
            throw new IllegalArgumentException("Invalid HTTP date: " + value);
        }
        return date.getTime();
    }
}
