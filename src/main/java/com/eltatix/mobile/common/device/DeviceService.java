/*
 * Builds a new DeviceInfo from the context's display metrics, the Build constants and the app's
 * own package info. Each call creates a fresh object and keeps nothing between calls.
 */
package com.eltatix.mobile.common.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * @desription 设备信息
 **/
public class DeviceService {

    public DeviceInfo initDeviceInfo(Context context) {
        DeviceInfo deviceInfo = new DeviceInfo();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // 屏幕宽(像素)
        deviceInfo.setScreenWidth(displayMetrics.widthPixels);
        // 屏幕高(像素)
        deviceInfo.setScreenHeight(displayMetrics.heightPixels);

        // 屏幕每英寸包含的像素个数
        deviceInfo.setDensityDpi(displayMetrics.densityDpi);
        // 屏幕密度
        deviceInfo.setDensity(displayMetrics.density);

        // Android版本
        deviceInfo.setSdkInt(Build.VERSION.SDK_INT);
        deviceInfo.setSdkRelease(Build.VERSION.RELEASE);
        deviceInfo.setDeviceBrand(Build.BRAND);
        deviceInfo.setDeviceModel(Build.MODEL);

        // 应用版本
        try {
            // If this lookup throws, only the stack trace is printed. versionName stays null and
            // versionCode stays 0, and the rest of the info is still returned.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            deviceInfo.setVersionName(packageInfo.versionName);
            // PackageInfo.versionCode is an int here and is widened to long by the setter.
            deviceInfo.setVersionCode(packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return deviceInfo;
    }
}
