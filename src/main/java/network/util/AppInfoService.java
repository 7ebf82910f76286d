package network.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.common.util.CommonUtil;

/**
 * Build facts of this app: package as product id, version name, and whether it is a debug build.
 */
public class AppInfoService {
    public String getProductId() {
        return CommonUtil.getAppContext().getPackageName();
    }

    public String getProductVersion() {
        Context context = CommonUtil.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public boolean isDebuggable() {
        return (CommonUtil.getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public boolean isDevMode() {
        return isDebuggable();
    }

    public String getReleaseType() {
        return isDebuggable() ? "dev" : "release";
    }
}
