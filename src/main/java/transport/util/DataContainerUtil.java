package transport.util;

import java.util.Map;

/**
 * Puts a value into a call's data container.
 */
public class DataContainerUtil {
    public static void put(Map<String, String> container, String key, String value) {
        container.put(key, value);
    }
}
