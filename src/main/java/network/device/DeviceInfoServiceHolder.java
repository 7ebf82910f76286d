package network.device;

/**
 * Holds the device info service; NetUtils creates the holder once.
 */
public class DeviceInfoServiceHolder {
    public static DeviceInfoServiceHolder instance;
    public final DeviceInfoService service = new DeviceInfoService();

    public DeviceInfoService getService() {
        return service;
    }
}
