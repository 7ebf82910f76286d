/*
 * Static key-value helper over the default MMKV instance. The static initializer opens that
 * instance once, on the class's first use. The typed getters read with fixed fallbacks, and put
 * dispatches on the runtime type of the value. Every boolean read overload leads to
 * getBooleanWithDefault.
 */
package app.common;

import com.tencent.mmkv.MMKV;

/**
 * @desc: mmkv 工具类
 */
public class KvStore {
    public static MMKV store;
    /** The same instance as store. */
    public static MMKV storage;

    // 以单进程模式打开默认 MMKV 实例
    static {
        // If MMKV.e is null, the first use of KvStore fails with IllegalStateException, and later
        // uses cannot load the class at all.
        if (MMKV.e == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV mmkv = null;
        long handle = MMKV.getDefaultMMKV(1, null);
        // A zero handle leaves both store and storage null.
        if (handle != 0L) {
            if (!MMKV.f) {
                mmkv = new MMKV(handle);
            } else {
                // When MMKV.f is set, a handle not yet in MMKV.d is checked with checkProcessMode
                // and then added to MMKV.d under its lock; a handle already present skips the
                // check.
                synchronized (MMKV.d) {
                    if (!MMKV.d.contains(handle)) {
                        if (!MMKV.checkProcessMode(handle)) {
                            throw new IllegalArgumentException(
                                    "Opening a multi-process MMKV instance [DefaultMMKV] with SINGLE_PROCESS_MODE!");
                        }
                        MMKV.d.add(handle);
                    }
                }
                mmkv = new MMKV(handle);
            }
        }
        store = storage = mmkv;
    }

    //get int
    public static int getInt(String key) {
        // A missing key reads as 0.
        return store.decodeInt(key, 0);
    }

    //get String
    public static String getString(String key) {
        // A missing key reads as an empty string rather than null.
        return store.decodeString(key, "");
    }

    //get bool
    public static boolean getBoolean(String key) {
        return KvStore.getBooleanWithDefault(key, false);
    }

    //get bool
    public static boolean getBooleanWithDefault(String key,Boolean defaultValue) {
        // defaultValue is unboxed, so it must not be null.
        return store.decodeBool(key, defaultValue);
    }

    public static boolean getBoolean(String key, Boolean defaultValue) {
        return getBooleanWithDefault(key, defaultValue);
    }

    public static boolean get(String key) {
        return getBoolean(key);
    }

    public static boolean getWithDefault(String key, Boolean defaultValue) {
        return getBooleanWithDefault(key, defaultValue);
    }

    public static boolean getBooleanOrDefault(String key, Boolean defaultValue) {
        return getBooleanWithDefault(key, defaultValue);
    }

    public static void putBoolean(String key, Boolean value) {
        put(key, value);
    }

    //put
    public static void put(String key, Object object) {
        // Chosen by runtime type: Integer 5 is stored as an int and 5L as a long; null or any
        // other type is ignored without error.
        if (object instanceof Integer) {
            store.encode(key, (int) object);
        } else if (object instanceof String) {
            store.encode(key, (String) object);
        } else if (object instanceof Float) {
            store.encode(key, (float) object);
        } else if (object instanceof Double) {
            store.encode(key, (double) object);
        } else if (object instanceof Long) {
            store.encode(key, (long) object);
        } else if (object instanceof Boolean) {
            store.encode(key, (boolean) object);
        }
    }
}
