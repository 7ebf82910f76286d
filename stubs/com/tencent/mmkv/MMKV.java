// Stand-in for the MMKV key-value store: the real one is JNI-only. Each MMKV id is one SharedPreferences file of the
// context given to initialize(), written with commit(), so values survive an app restart. The code opens only the
// default id ("mmkv.default", handle 1). The internals app.common.KvStore reads (d, e, f, getDefaultMMKV,
// checkProcessMode, MMKV(long)) are kept under those names. Doubles are kept as long bits, Parcelables as Base64.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.util.HashSet;
import java.util.Set;

public class MMKV {
    /** Handles whose process mode was checked. */
    public static final Set<Long> d = new HashSet<>();
    /** Root directory; null until initialize(). */
    public static String e;
    /** Process-mode checker on. */
    public static boolean f = true;
    private static Context context;


    public static String initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        e = context.getFilesDir() + "/mmkv";
        return e;
    }

    /** Handle 1 is the default instance "mmkv.default" (single process; crypt key unused). */
    public static long getDefaultMMKV(int mode, String cryptKey) {
        return e == null ? 0L : 1L;
    }

    public static boolean checkProcessMode(long handle) {
        return true;
    }

    public static MMKV defaultMMKV() {
        if (e == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return new MMKV(getDefaultMMKV(1, null));
    }

    public MMKV(long handle) {
    }

    /** The file of the context last given to initialize(), so a new start of the app reads what it wrote. */
    private static SharedPreferences p() {
        return context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE);
    }

    private Object get(String key) {
        return p().getAll().get(key);
    }

    public boolean encode(String key, boolean v) { return p().edit().putBoolean(key, v).commit(); }
    public boolean encode(String key, int v) { return p().edit().putInt(key, v).commit(); }
    public boolean encode(String key, long v) { return p().edit().putLong(key, v).commit(); }
    public boolean encode(String key, float v) { return p().edit().putFloat(key, v).commit(); }
    public boolean encode(String key, double v) { return p().edit().putLong(key, Double.doubleToRawLongBits(v)).commit(); }
    public boolean encode(String key, String v) { return p().edit().putString(key, v).commit(); }
    public boolean encode(String key, Set<String> v) { return p().edit().putStringSet(key, v).commit(); }

    public boolean encode(String key, Parcelable v) {
        Parcel parcel = Parcel.obtain();
        v.writeToParcel(parcel, 0);
        String s = Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP);
        parcel.recycle();
        return p().edit().putString(key, s).commit();
    }

    public boolean decodeBool(String key, boolean def) { Object v = get(key); return v instanceof Boolean ? (Boolean) v : def; }
    public int decodeInt(String key, int def) { Object v = get(key); return v instanceof Integer ? (Integer) v : def; }
    public long decodeLong(String key, long def) { Object v = get(key); return v instanceof Long ? (Long) v : def; }
    public long getLong(String key, long def) { return decodeLong(key, def); }
    public float decodeFloat(String key, float def) { Object v = get(key); return v instanceof Float ? (Float) v : def; }
    public double decodeDouble(String key, double def) { Object v = get(key); return v instanceof Long ? Double.longBitsToDouble((Long) v) : def; }
    public String decodeString(String key, String def) { Object v = get(key); return v instanceof String ? (String) v : def; }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> def) { Object v = get(key); return v instanceof Set ? (Set<String>) v : def; }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        Object v = get(key);
        if (!(v instanceof String)) return null;
        byte[] bytes = Base64.decode((String) v, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (Exception ex) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public void removeValueForKey(String key) { p().edit().remove(key).commit(); }

    public void clearAll() { p().edit().clear().commit(); }
}
