/*
 * Holds two grayscale values read by fastjson as strings: q80, empty by default, and wp, "64" by
 * default. Any number parsing is left to the callers.
 */
package media.config;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class GrayscaleConfig {
    @JSONField(name = "q80")
    public String qualityGray = ""; //q80灰度

    @JSONField(name = "wp")
    public String webpGray = "64"; //webp灰度

    @Override
    public String toString() {
        StringBuilder info = new StringBuilder();
        info.append("GrayscaleConfig{");
        info.append("qualityGray='").append(qualityGray).append(';');
        info.append("webpGray='").append(webpGray);
        info.append('}');

        return info.toString();
    }
}
