package network.device;

import android.provider.Settings;

import app.common.util.CommonUtil;

/**
 * Device id for request logs: the system's ANDROID_ID.
 */
public class DeviceInfoService {
    public String getDeviceId() {
        return Settings.Secure.getString(CommonUtil.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
