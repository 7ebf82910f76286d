package com.eltatix.businessmember.baseUi.utils;

import android.os.Build;

/**
 * Device checks used by the shop model.
 */
public class ToolUtil {
    /** Whether the device is made by Huawei. */
    public static boolean isHuaWei() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
