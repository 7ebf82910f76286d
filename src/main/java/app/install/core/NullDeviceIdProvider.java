package app.install.core;

import android.content.Context;

/**
 * Always reports no device id; callers must handle null.
 */
public class NullDeviceIdProvider implements DeviceIdProvider {
    @Override
    public String getDeviceId(Context context) {
        return null;
    }
}
