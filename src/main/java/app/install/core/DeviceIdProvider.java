package app.install.core;

import android.content.Context;

/**
 * Supplies the device id sent with install requests.
 */
public interface DeviceIdProvider {
    String getDeviceId(Context context);
}
