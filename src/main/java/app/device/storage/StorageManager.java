package app.device.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences file named by a key; one instance serves the app.
 */
public class StorageManager {
    public static StorageManager instance;
    public final SharedPreferences prefs;

    public StorageManager(Context context, String key) {
        prefs = context.getSharedPreferences(key, Context.MODE_PRIVATE);
    }
}
