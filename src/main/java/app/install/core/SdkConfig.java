package app.install.core;

import android.content.Context;

import androidx.annotation.NonNull;

import app.util.AppUtils;

/**
 * Process-wide singleton; context must be set before isPbEnabled is first called.
 */
public class SdkConfig {
    public static final SdkConfig INSTANCE = new SdkConfig();
    public Context context;
    public boolean initialized = false;
    public String appKey;
    public Boolean pbEnabled;
    public Boolean wakeupEnabled;
    public Boolean pbCached;

    @NonNull
    public Boolean isPbEnabled() {
        // Read once from manifest meta-data and cached. Missing means enabled; any value other
        // than "true", ignoring case, disables it.
        if (pbEnabled == null) {
            // 剪切板
            boolean pbEnabled = true;
            Object pbEnabledValue = AppUtils.getMetaData(context, "com.openinstall.PB_ENABLED");
            if (pbEnabledValue != null) {
                try {
                    pbEnabled = Boolean.parseBoolean(String.valueOf(pbEnabledValue));
                } catch (Exception ignored) {
                }
            }
            this.pbEnabled = pbEnabled;
        }
        return this.pbEnabled;
    }
}
