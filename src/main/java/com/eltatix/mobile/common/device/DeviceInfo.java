/*
 * Plain data holder for screen, app version, OS and device facts. DeviceService.initDeviceInfo
 * fills it through the setters, and callers read it back through the getters. initDeviceInfo
 * leaves osVersion, networkType and networkOperator unset, so they keep null or 0 unless other
 * code sets them. Apart from the accessors and toString it has no logic.
 */
package com.eltatix.mobile.common.device;

/**
 * @desription 设备信息
 **/
public class DeviceInfo {

    private int screenWidth;
    private int screenHeight;
    /**
     * Dots per inch from DisplayMetrics. On Android, density equals densityDpi divided by 160, so
     * 480 dpi corresponds to a density of 3.0.
     */
    private int densityDpi;
    /**
     * Scale factor from dp to pixels: at a density of 3.0, a 10dp view is 30 pixels wide.
     */
    private float density;
    private String versionName;
    /**
     * A long, so it can hold values beyond the int range. DeviceService stores the int
     * PackageInfo.versionCode here, which widens without loss.
     */
    private long versionCode;
    /**
     * Numeric API level, for example 30, while sdkRelease holds the readable release string.
     */
    private int sdkInt;
    private String sdkRelease;
    private String deviceModel;
    private String osVersion;
    private String deviceBrand;
    private int networkType;
    private String networkOperator;

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public int getDensityDpi() {
        return densityDpi;
    }

    public void setDensityDpi(int densityDpi) {
        this.densityDpi = densityDpi;
    }

    public float getDensity() {
        return density;
    }

    public void setDensity(float density) {
        this.density = density;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    public int getSdkInt() {
        return sdkInt;
    }

    public void setSdkInt(int sdkInt) {
        this.sdkInt = sdkInt;
    }

    public void setSdkRelease(String sdkRelease) {
        this.sdkRelease = sdkRelease;
    }

    public String getSdkRelease() {
        return sdkRelease;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public int getNetworkType() {
        return networkType;
    }

    public void setNetworkOperator(String networkOperator) {
        this.networkOperator = networkOperator;
    }

    public String getNetworkOperator() {
        return networkOperator;
    }

    @Override
    public String toString() {
        // Leaves out densityDpi and density, so logs of this string show neither value. Null
        // strings print as 'null' inside the quotes.
        return "DeviceInfo{" +
                "screenWidth=" + screenWidth +
                ", screenHeight=" + screenHeight +
                ", versionName='" + versionName + '\'' +
                ", versionCode=" + versionCode +
                ", sdkInt=" + sdkInt +
                ", sdkRelease='" + sdkRelease + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", osVersion='" + osVersion + '\'' +
                ", deviceBrand='" + deviceBrand + '\'' +
                ", networkType=" + networkType +
                ", networkOperator='" + networkOperator + '\'' +
                '}';
    }


}
