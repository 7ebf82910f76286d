/*
 * Holds screen size and density, app version name and code, SDK level and release, and device
 * model, brand and OS version as public mutable fields. toString renders every field except
 * density into one line, wrapping the string fields in single quotes.
 */
package app.device;

/**
 * Plain holder of screen, app-version and OS fields. toString always prints networkOperator as
 * null and networkType as 0, since no field feeds them.
 */
public class DeviceInfo {
    public int screenWidth;
    public int screenHeight;
    public float density;
    public String versionName;
    public long versionCode;
    public int sdkInt;
    public String sdkRelease;
    public String deviceModel;
    public String deviceBrand;
    public String osVersion;

    @Override
    public String toString() {
        // Null string fields print as the text null inside the quotes, because StringBuilder
        // appends null as "null". The density field is never written into this output.
        StringBuilder builder = new StringBuilder("DeviceInfo{screenWidth=")
                .append(screenWidth)
                .append(", screenHeight=").append(screenHeight)
                .append(", versionName='");
        builder.append(versionName).append('\'').append(", versionCode=");
        builder.append(versionCode)
                .append(", sdkInt=").append(sdkInt)
                .append(", sdkRelease='");
        builder.append(sdkRelease).append('\'').append(", deviceModel='");
        builder.append(deviceModel).append('\'')
                .append(", osVersion='").append(osVersion).append('\'')
                .append(", deviceBrand='").append(deviceBrand).append('\'')
                .append(", networkType=").append(0)
                .append(", networkOperator='").append((String) null).append('\'')
                .append('}');
        return builder.toString();
    }
}
