package app.sdk.analytics.record;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Record ids mapped to trace ids, stored as a JSON object string.
 */
public class StatRecord {
    public final Map<String, String> records = new HashMap<>();

    public StatRecord() {
    }

    public StatRecord(String data) throws Exception {
        JSONObject json = new JSONObject(data);
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            records.put(key, json.getString(key));
        }
    }

    public String serialize() {
        return new JSONObject(records).toString();
    }
}
