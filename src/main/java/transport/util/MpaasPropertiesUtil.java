package transport.util;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the gateway properties from assets/mpaas.properties; a missing file gives no values.
 */
public class MpaasPropertiesUtil {
    public static Properties getProperties(Context context) {
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open("mpaas.properties")) {
            properties.load(in);
        } catch (Exception ignored) {
        }
        return properties;
    }

    public static String getAppId(Context context) {
        return getProperties(context).getProperty("AppId", "");
    }

    public static String getAppKey(String appId, boolean hasSecurityContext, Context context) {
        return getProperties(context).getProperty("AppKey", appId);
    }

    public static String getAppSecret(Context context) {
        return getProperties(context).getProperty("AppSecret", "");
    }

    public static String getRequestAppId(Context context, String appId) {
        return appId;
    }
}
