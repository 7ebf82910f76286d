package app.install.core;

import android.content.SharedPreferences;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every access blocks until the SharedPreferences future completes.
 */
public class ConfigStore {

    public Future<SharedPreferences> prefsFuture;
    public final String namespace;

    public ConfigStore(Future<SharedPreferences> prefsFuture) {
        this.namespace = "";
        this.prefsFuture = prefsFuture;
    }

    /**
     * Written asynchronously with apply. Interruption or a failed load silently drops the write.
     */
    public final void putString(String key, String value) {
        try {
            SharedPreferences prefs = prefsFuture.get();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, value);
            editor.apply();
        } catch (InterruptedException | ExecutionException ignored) {
        }
    }

    /**
     * Returns def if loading failed or was interrupted.
     */
    public final String getString(String key, String def) {
        try {
            SharedPreferences prefs = prefsFuture.get();
            return prefs.getString(key, def);
        } catch (InterruptedException | ExecutionException ignored) {
        }
        return def;
    }

    /**
     * Missing or unknown codes read as NOT_INITIALIZED, the same as a failed load.
     */
    public InitStatus readState(String key) {
        int stateCode = InitStatus.NOT_INITIALIZED.code;
        try {
            SharedPreferences prefs = prefsFuture.get();
            stateCode = prefs.getInt(key, stateCode);
        } catch (InterruptedException | ExecutionException ignored) {
        }
        InitStatus state;
        switch (stateCode) {
            case -1:
                state = InitStatus.INIT_FAILED;
                break;
            case 0:
                state = InitStatus.INIT_SUCCESS;
                break;
            case 1:
                state = InitStatus.NOT_INITIALIZED;
                break;
            case 2:
                state = InitStatus.INITIALIZING;
                break;
            case -2:
                state = InitStatus.INIT_ERROR;
                break;
            default:
                state = InitStatus.NOT_INITIALIZED;
                break;
        }
        return state;
    }

    /**
     * Null clears the record by storing an empty string. Otherwise stores JSON with pbText, pbHtml
     * and pbType. A null text or html leaves that key out, since JSONObject.put removes keys on
     * null.
     */
    public void saveClipData(ClipInfo data) {
        String value;
        if (data == null) {
            value = "";
        } else {
            JSONObject root = new JSONObject();
            try {
                root.put("pbText", data.text);
                root.put("pbHtml", data.html);
                root.put("pbType", data.type);
            } catch (JSONException ignored) {
            }
            value = root.toString();
        }
        putString("FM_pb_data", value);
    }

}
