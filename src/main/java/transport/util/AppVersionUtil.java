package transport.util;

import android.content.Context;

/**
 * Version code of this app, 0 when it cannot be read.
 */
public class AppVersionUtil {
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
