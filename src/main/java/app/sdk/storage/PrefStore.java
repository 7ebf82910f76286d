package app.sdk.storage;

import android.content.Context;

import app.sdk.biz.BizContext;

/**
 * String values in the "pref_store" preferences file.
 */
public class PrefStore {
    public static String getString(BizContext biz, Context context, String key, String def) {
        return context.getSharedPreferences("pref_store", Context.MODE_PRIVATE).getString(key, def);
    }

    public static void putString(BizContext biz, Context context, String key, String value) {
        context.getSharedPreferences("pref_store", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
