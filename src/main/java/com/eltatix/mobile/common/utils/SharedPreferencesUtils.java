/*
 * Thin static facade over the default MMKV key-value store. The static block fetches the instance
 * when the class loads, so MMKV must already be initialized by then. Every encode overload then
 * writes straight to that instance. Each decode method supplies a fixed default when the key is
 * absent.
 */
package com.eltatix.mobile.common.utils;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.Set;

public class SharedPreferencesUtils {

    /**
     * Shared by every method here; being public, other code can also read and write it directly.
     */
    public static MMKV mmkv;
    private static final String FILE_NAME = "sp_jyk";

    static {
        mmkv = MMKV.defaultMMKV();
    }

    /***Parcelable类的存储***/
    public static <T extends Parcelable> void encode(String key, T parcelable) {
        // A null value is ignored, leaving whatever is already stored under key unchanged.
        if (null == parcelable) {
            return;
        }
        mmkv.encode(key, parcelable);
    }

    public static void encode(String key, Set<String> stringSet) {
        if (null == stringSet) {
            return;
        }
        mmkv.encode(key, stringSet);
    }


    /***仅支持int,String,float,double,long,boolean类型的存储***/
    public static void encode(String key, Object object) {
        // Chooses the MMKV overload by runtime type. Null and any other type, such as Short or a
        // custom object, fall through every branch, and nothing is stored.
        if (object instanceof Integer) {
            mmkv.encode(key, (Integer) object);
        } else if (object instanceof String) {
            mmkv.encode(key, (String) object);
        } else if (object instanceof Float) {
            mmkv.encode(key, (Float) object);
        } else if (object instanceof Double) {
            mmkv.encode(key, (Double) object);
        } else if (object instanceof Long) {
            mmkv.encode(key, (Long) object);
        } else if (object instanceof Boolean) {
            mmkv.encode(key, (Boolean) object);
        }
    }

    /**
     * A missing key reads back as 0; the double, long and float readers below behave the same.
     */
    public static int decodeInt(String key) {
        return mmkv.decodeInt(key, 0);
    }

    public static double decodeDouble(String key) {
        return mmkv.decodeDouble(key, 0);
    }

    public static long decodeLong(String key) {
        return mmkv.decodeLong(key, 0);
    }

    public static boolean decodeBoolean(String key) {
        return decodeBoolean(key, false);
    }
    /**
     * defaultValue is unboxed for MMKV, so it must not be null.
     */
    public static boolean decodeBoolean(String key,Boolean defaultValue) {
        return mmkv.decodeBool(key, defaultValue);
    }

    public static float decodeFloat(String key) {
        return mmkv.decodeFloat(key, 0);
    }

    /**
     * An absent key yields "" rather than null.
     */
    public static String decodeString(String key) {
        return mmkv.decodeString(key, "");
    }


    public static <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        return mmkv.decodeParcelable(key, tClass);
    }

    public static Set<String> decodeStringSet(String key) {
        // An absent key yields the immutable empty set from Collections.
        return mmkv.decodeStringSet(key, Collections.emptySet());
    }

    public static void removeKey(String key) {
        mmkv.removeValueForKey(key);
    }

    public static void clearAll() {
        // Removes every key in the default store, not only keys written through this class.
        mmkv.clearAll();
    }
}
