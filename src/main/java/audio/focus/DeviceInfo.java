/*
 * Static facade over DeviceUtils and DeviceConfigParser that copies the parser's manufacturer,
 * model and version strings into constants once, at class initialisation. It forwards bitmap-reuse
 * checks, device matching and per-device config parsing to those helpers.
 */
package audio.focus;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.cloud.device.DeviceConfig;
import com.alipay.xmedia.common.biz.cloud.device.DeviceConfigParser;
import com.alipay.xmedia.common.biz.utils.DeviceUtils;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class DeviceInfo {
    public static final String deviceManufacturer;
    public static final String deviceModel;
    public static final String deviceVersion;
    public static Boolean reuseSupported = null;

    public static boolean hasBitmapReuse() {
        return DeviceUtils.hasBitmapReuseablity();
    }

    public static boolean isMatchDevice(String deviceString) {
        return DeviceUtils.isMatchDevice(deviceString);
    }

    public static DeviceConfig parseDeviceConfig(String manufacturer, String model) {
        // Parses into a DeviceConfig through the parser's shared INS instance.
        return DeviceConfigParser.INS.parseConfig(manufacturer, model, DeviceConfig.class);
    }

    static {
        // These are read once at class load, so later changes to the parser's fields do not show
        // up here.
        deviceManufacturer = DeviceConfigParser.manufacturer;
        deviceModel = DeviceConfigParser.model;
        deviceVersion = DeviceConfigParser.version;
    }
}
